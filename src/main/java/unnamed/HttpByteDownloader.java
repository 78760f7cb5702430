/*
 * Blocking helper that downloads the body at a URL as bytes, returning null on failure.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpByteDownloader {
    public static final HttpByteDownloader instance = new HttpByteDownloader();

    public final byte[] downloadBytes(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ResponseBody body = null;
        byte[] data = null;

        try {
            Request request = new Request.Builder().url(url).build();
            // A new client is built for each call and run through the Firebase Performance OkHttp
            // wrapper, whose execute blocks the calling thread.
            OkHttpClient httpClient = new OkHttpClient.Builder().build();
            Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
            if (response == null) return null;

            body = response.body();
            // A response that is not successful, or one with no body, leaves data null; any
            // exception also yields null.
            if (body != null && response.isSuccessful()) data = body.bytes();

        } catch (Exception e) {
            // Swallow all exceptions and return null
        } finally {
            // Once obtained, the body is closed on every path, including after a failed read.
            if (body != null) {
                body.close();
            }
        }
        return data;
    }
}
