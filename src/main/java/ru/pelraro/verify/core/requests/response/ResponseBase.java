package ru.pelraro.verify.core.requests.response;

/**
 * Base of a response to a request of type T.
 */
public abstract class ResponseBase<T> {

    public abstract boolean isOk();
}
