package com.ixdadex.newremote.entity;

public class LogInfo1Result$ArrayOutOfBoundsException extends RuntimeException {

}
