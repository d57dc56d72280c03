package com.ixdadex.newremote.entity;

public class DefaultError$Exception extends RuntimeException {

}
