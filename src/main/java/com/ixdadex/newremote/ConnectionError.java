package com.ixdadex.newremote;

public class ConnectionError extends RuntimeException {
  /* empty class */
}
