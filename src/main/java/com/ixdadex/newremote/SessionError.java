package com.ixdadex.newremote;

public class SessionError extends RuntimeException {
  /* empty class */
}
