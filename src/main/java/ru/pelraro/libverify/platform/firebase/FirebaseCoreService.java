package ru.pelraro.libverify.platform.firebase;

import android.util.Log;

import ru.pelraro.libverify.platform.core.ILog;

/**
 * libverify's Firebase platform: the log its parts write to (PlayServicesUtils), the device log.
 */
public final class FirebaseCoreService {

    private static final ILog LOG = (tag, message) -> Log.d(tag, message);

    private FirebaseCoreService() {
    }

    public static ILog getLog() {
        return LOG;
    }
}
