package com.ixdadex.newremote.entity;

public class LogInfo1$NullPointerException extends RuntimeException {

}
