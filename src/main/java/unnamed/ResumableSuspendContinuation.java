package unnamed;

public final class ResumableSuspendContinuation<T> extends AbstractResumableContinuation<T> {
    public ResumableSuspendContinuation(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, continuation);
    }

    @Override
    public boolean handlesException(Throwable exception) {
        return false;
    }
}
