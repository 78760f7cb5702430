/*
 * Data-layer exception wrapping an ApiError, whose message becomes the exception message.
 */
package com.evtevex.rider.common.datalayer.exceptions;

import com.evtevex.core.datalayer.exceptions.DataLayerException;
import com.evtevex.rider.common.datalayer.objects.ApiError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApiErrorException extends DataLayerException {

    public ApiError apiError;

    public ApiErrorException(@NotNull ApiError error) {
        // The error must not be null, because its message is read before the field is set.
        super(error.getMessage());
        apiError = error;
    }

    @NotNull
    public final ApiError getApiError() {
        return apiError;
    }

    @Nullable
    public final String getErrorMessage() {
        // Reads the message from the stored error on each call, so it follows any later
        // reassignment of the public field.
        return apiError.getMessage();
    }
}
