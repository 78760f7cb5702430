package ru.pelraro.libverify.platform.firebase;

import android.util.Log;

import ru.pelraro.libverify.api.VerificationFactory;
import ru.pelraro.libverify.platform.core.ILog;

/**
 * libverify's Firebase platform: the log its parts write to (PlayServicesUtils), the device log, and
 * the internal factory its push service (GcmMessageHandlerService) hands pushes and tokens to.
 */
public final class FirebaseCoreService {

    private static final ILog LOG = new ILog() {
        @Override
        public void d(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void v(String tag, String message) {
            Log.v(tag, message);
        }
    };

    private FirebaseCoreService() {
    }

    public static ILog getLog() {
        return LOG;
    }

    public static VerificationFactory getInternalFactory() {
        return VerificationFactory.INSTANCE;
    }
}
