package unnamed;

/**
 * A coroutine's cancellation handler (CancelFutureOnCancel, InvokeOnCancel): called with the
 * cause, as a function of one argument or directly.
 */
public abstract class CancelHandler {
    public abstract Object invoke(Object cause);

    public abstract void invoke(Throwable cause);
}
