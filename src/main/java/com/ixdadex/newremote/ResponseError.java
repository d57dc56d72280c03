package com.ixdadex.newremote;

public class ResponseError extends RuntimeException {
  /* empty class */
}
