package com.ixdadex.newremote.entity;

public class DisconnectPhoneResult$IOException extends RuntimeException {

}
