package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

public final class HttpByteDownloader {
    public static final HttpByteDownloader instance = new HttpByteDownloader();

    public final byte[] downloadBytes(String url) {
        Intrinsics.g(url, "url");
        ResponseBody body = null;
        byte[] data = null;

        try {
            Request request = new Request.Builder().k(url).b();
            OkHttpClient httpClient = new OkHttpClient.Builder().a();
            Response response = FirebasePerfOkHttpClient.execute(httpClient.a(request));
            if (response == null) return null;

            body = response.a();
            if (body != null) data = body.bytes();

        } catch (Exception e) {
            // Swallow all exceptions and return null
        } finally {
            if (body != null) {
                body.close();
            }
        }
        return data;
    }
}
