/*
 * Data-length error with an optional message passed to BaseDataException.
 */
package com.ixdadex.newremote;

public class DataLengthException extends BaseDataException {

    public DataLengthException() {
    }

    public DataLengthException(String data) {
        super(data);
    }
}
