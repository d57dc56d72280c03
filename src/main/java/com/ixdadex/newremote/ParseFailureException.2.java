package com.ixdadex.newremote;

public class ParseFailureException extends RuntimeException {
}
