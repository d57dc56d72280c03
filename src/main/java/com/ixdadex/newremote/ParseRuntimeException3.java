package com.ixdadex.newremote;

public class ParseRuntimeException3 extends java.lang.RuntimeException {
}
