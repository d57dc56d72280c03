package com.ixdadex.newremote;

public class DataError extends RuntimeException {
  /* empty class */
}
