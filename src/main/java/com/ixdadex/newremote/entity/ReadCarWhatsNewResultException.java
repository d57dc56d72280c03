/*
 * Plain unchecked exception carrying neither message nor cause.
 */
package com.ixdadex.newremote.entity;

public class ReadCarWhatsNewResultException extends RuntimeException {
    public ReadCarWhatsNewResultException() {
        super();
    }
}
