package com.ixdadex.newremote;

public class ParseError extends RuntimeException {
  /* empty class */
}
