package com.ixdadex.newremote.entity;

public class ChangePhoneResult$Exception extends RuntimeException {

}
