package com.ixdadex.newremote;

public class LinkError extends RuntimeException {
  /* empty class */
}
