package ru.pelraro.libverify.platform.firebase.utils;

import android.content.Context;

import ru.pelraro.libverify.platform.core.ILog;
import ru.pelraro.libverify.platform.firebase.FirebaseCoreService;

import unnamed.GooglePlayServices;
import unnamed.StatusCodeNames;

public class PlayServicesUtils {

    public static boolean isPlayServicesAvailable(final Context context) {
        // Any Throwable, including a missing class or error, is swallowed and reported as
        // unavailable.
        try {
            final ILog log = FirebaseCoreService.getLog();
            final int status = GooglePlayServices.getInstance().getAvailability(context);
            // Logging runs before the status check, so a failing logger also makes this return
            // false.
            log.d("Utils", String.format("play services api availability: %s", StatusCodeNames.getName(status)));
            // status 0 means the services are available
            return status == 0;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
