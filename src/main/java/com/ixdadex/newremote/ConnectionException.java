/*
 * Unchecked exception whose single constructor takes no arguments and sets no message.
 */
package com.ixdadex.newremote;

public class ConnectionException extends RuntimeException {

    public ConnectionException() {
        super();
    }
    
}
