package com.ixdadex.newremote.entity;

public class CloseReservationResult$Exception extends RuntimeException {

}
