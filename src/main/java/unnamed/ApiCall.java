/*
 * Describes a cloneable, cancellable typed HTTP call that runs either synchronously through
 * execute or asynchronously through a callback.
 */
package unnamed;

import okhttp3.Request;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.IOException;

public interface ApiCall<T> extends Cloneable {
    ApiCall<T> clone();

    void enqueue(Callback<T> callback);

    Response<T> execute() throws IOException;

    void cancel();

    boolean isCanceled();

    Request request();
}
