/*
 * Checked exception for a failed photo compression; the message is also kept as a readable name
 * field.
 */
package com.evtevex.rider.common.domain.exceptions;

public final class CompressPhotoException extends Exception {
    public final String name;

    public CompressPhotoException(String name) {
        super(name);
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
