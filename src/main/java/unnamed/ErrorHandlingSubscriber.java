package unnamed;

public class ErrorHandlingSubscriber extends BaseRequestObserver<Unit> {

    public ErrorHandlingSubscriber(CoroutineContext parent, boolean isLoad) {
        super(parent, true, isLoad);
    }

    /**
     * Every error goes to the exception handler of getContext(), and true is always returned.
     */
    @Override
    public boolean onError(Throwable throwable) {
        CoroutineExceptionHandling.handleCoroutineException(getContext(), throwable);
        return true;
    }
}
