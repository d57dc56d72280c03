package com.ixdadex.newremote;

public class DeviceError extends RuntimeException {
  /* empty class */
}
