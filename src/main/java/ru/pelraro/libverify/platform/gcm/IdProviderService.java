/*
 * Declares a provider of sender-scoped IDs. getId answers through a callback with either an ID or
 * an exception, and deleteId may throw IdException.
 */
package ru.pelraro.libverify.platform.gcm;

import android.content.Context;

public interface IdProviderService {
    interface IdProviderCallback {

        void onIdProviderCallback(final String id);

        void onException(final Throwable e);
    }

    void getId(final Context context, final String sender, final IdProviderCallback callback);

    void deleteId(final Context context) throws IdException;
}
