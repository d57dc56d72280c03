package com.ixdadex.newremote;

public class StateRuntimeException3 extends java.lang.RuntimeException {
}
