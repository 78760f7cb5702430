package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

/**
 * STAND-IN for Firebase Performance's OkHttp wrapper (firebase-perf is not served here), with the
 * member the app calls. It runs the call as Firebase does; no network trace is recorded.
 */
public class FirebasePerfOkHttpClient {
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
