package com.ixdadex.newremote.entity;

public class LockDoorGateResult$NullPointerException extends RuntimeException {

}
