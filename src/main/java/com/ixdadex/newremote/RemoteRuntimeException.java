package com.ixdadex.newremote;

public class RemoteRuntimeException extends java.lang.RuntimeException {
}
