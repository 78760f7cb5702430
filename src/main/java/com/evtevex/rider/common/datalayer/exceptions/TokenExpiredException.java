/*
 * Data-layer exception with a fixed message that keeps the expired token for the caller to
 * inspect.
 */
package com.evtevex.rider.common.datalayer.exceptions;

import com.evtevex.core.datalayer.exceptions.DataLayerException;

import org.jetbrains.annotations.NotNull;

public final class TokenExpiredException extends DataLayerException {

    @NotNull
    public final String expiredToken;

    public TokenExpiredException(@NotNull String expiredToken) {
        // The message never includes the token itself.
        super("Token expired");
        this.expiredToken = expiredToken;
    }

    @NotNull
    public final String getExpiredToken() {
        return expiredToken;
    }
}
