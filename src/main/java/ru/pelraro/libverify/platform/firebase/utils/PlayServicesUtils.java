/*
 * Checks whether Google Play services are usable on the device and logs the library's error string
 * for the status code it returns.
 */
package ru.pelraro.libverify.platform.firebase.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import ru.pelraro.libverify.platform.core.ILog;
import ru.pelraro.libverify.platform.firebase.FirebaseCoreService;

public class PlayServicesUtils {

    public static boolean isPlayServicesAvailable(final Context context) {
        // Any Throwable from the log lookup or the availability calls yields false instead of
        // propagating, so callers never see an exception.
        try {
            final ILog log = FirebaseCoreService.getLog();
            final int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            log.d("Utils", String.format("play services api availability: %s", GoogleApiAvailability.getInstance().getErrorString(status)));
            // status 0 means the services are available
            return status == 0;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
