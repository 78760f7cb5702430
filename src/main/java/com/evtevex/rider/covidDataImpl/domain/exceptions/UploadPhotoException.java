/*
 * Checked exception for a failed photo upload; the message is also kept in a readable name field.
 */
package com.evtevex.rider.covidDataImpl.domain.exceptions;

public final class UploadPhotoException extends Exception {
    public final String name;

    public UploadPhotoException(String name) {
        super(name);
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
