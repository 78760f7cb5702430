/*
 * One method takes a nonce and a sender; its outcome goes to the given callback.
 */
package ru.pelraro.libverify.platform.core;

import android.content.Context;

public interface JwsService {

    void getJws(final Context context, final byte[] nonce, final String sender, final JwsServiceCallback callback);
}
