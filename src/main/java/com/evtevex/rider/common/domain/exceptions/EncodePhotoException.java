/*
 * Checked exception for a photo encoding failure; name repeats its message.
 */
package com.evtevex.rider.common.domain.exceptions;

public final class EncodePhotoException extends Exception {
    public final String name;

    public EncodePhotoException(String name) {
        super(name);
        this.name = name;
    }
}
