package com.ixdadex.newremote;

public class ProtocolError extends RuntimeException {
  /* empty class */
}
