package unnamed;

import java.io.IOException;

public interface ApiCall<T> extends Cloneable {
    ApiCall<T> clone();

    void enqueue(ApiCallback<T> callback);

    /**
     * Returns the result directly and can throw IOException, whereas enqueue delivers the result
     * to the callback.
     */
    ApiResult<T> execute() throws IOException;

    void cancel();

    boolean isCanceled();

    Request2 request();
}
