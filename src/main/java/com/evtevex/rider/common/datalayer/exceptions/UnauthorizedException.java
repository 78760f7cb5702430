/*
 * Data-layer exception wrapping an UnauthorizedError and taking its message from that error.
 */
package com.evtevex.rider.common.datalayer.exceptions;

import com.evtevex.core.datalayer.exceptions.DataLayerException;
import com.evtevex.rider.common.datalayer.objects.UnauthorizedError;

import org.jetbrains.annotations.NotNull;

public final class UnauthorizedException extends DataLayerException {

    /**
     * The field is public and not final, so getError returns whatever was last assigned here.
     */
    public UnauthorizedError error;

    public UnauthorizedException(@NotNull UnauthorizedError error) {
        super(error.getMessage());
        this.error = error;
    }

    @NotNull
    public final UnauthorizedError getError() {
        return error;
    }
}
