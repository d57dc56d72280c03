package com.ixdadex.newremote;

public class SyncError extends RuntimeException {
  /* empty class */
}
