package unnamed;

/**
 * The value WaitTimeResponse.create builds: the wait the backend asked for before the next request.
 */
final class WaitTimeResponseImpl extends WaitTimeResponse {
    private final long nextRequestWaitMillis;

    WaitTimeResponseImpl(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }
}
