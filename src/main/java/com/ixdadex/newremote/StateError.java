package com.ixdadex.newremote;

public class StateError extends RuntimeException {
  /* empty class */
}
