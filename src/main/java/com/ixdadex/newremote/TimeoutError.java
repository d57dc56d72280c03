package com.ixdadex.newremote;

public class TimeoutError extends RuntimeException {
  /* empty class */
}
