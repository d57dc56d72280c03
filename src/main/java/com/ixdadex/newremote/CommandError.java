package com.ixdadex.newremote;

public class CommandError extends RuntimeException {
  /* empty class */
}
