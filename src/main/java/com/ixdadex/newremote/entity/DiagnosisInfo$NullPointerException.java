package com.ixdadex.newremote.entity;

public class DiagnosisInfo$NullPointerException extends RuntimeException {

}
