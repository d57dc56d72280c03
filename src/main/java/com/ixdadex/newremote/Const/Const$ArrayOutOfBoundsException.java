package com.ixdadex.newremote.Const;

public class Const$ArrayOutOfBoundsException extends RuntimeException {

}
