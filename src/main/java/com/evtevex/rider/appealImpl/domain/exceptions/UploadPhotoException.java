/*
 * Checked exception that carries a name, which also becomes the exception message.
 */
package com.evtevex.rider.appealImpl.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class UploadPhotoException extends Exception {

    @NotNull
    public final String name;

    public UploadPhotoException(@NotNull String name) {
        super(name);
        // The name is kept in a field as well, so callers can read it directly.
        this.name = name;
    }

    @NotNull
    public final String getName() {
        return name;
    }

}
