package com.ixdadex.newremote.entity;

public class EncryptionKeyResult$ArrayOutOfBoundsException extends RuntimeException {

}
