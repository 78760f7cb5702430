/*
 * Implements JwsService without producing a token, so every request fails.
 */
package ru.pelraro.libverify.platform.firebase.jws;

import android.content.Context;

import ru.pelraro.libverify.platform.core.JwsService;
import ru.pelraro.libverify.platform.core.JwsServiceCallback;

public class StubJwsService implements JwsService {

    @Override
    public void getJws(final Context context, final byte[] nonce, final String sender, final JwsServiceCallback callback) {
        // The failure is reported synchronously on the caller's thread, before getJws returns.
        callback.onFailure(new UnsupportedOperationException("Not implemented."));
    }
}
