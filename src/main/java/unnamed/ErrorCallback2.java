package unnamed;

public interface ErrorCallback2 {

    /**
     * Receives the exception along with a two-argument function over String and Boolean.
     */
    void handleError(Exception exception, zg2<? super String,? super Boolean, rk8> function22);
}
