package ru.pelraro.verify.core.utils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashSet;
import java.util.Set;

/**
 * libverify's verification service (before API 26, or where the job scheduler takes no job): it
 * runs while a verification it was started for is in progress, keeping the process that checks it.
 * VerificationDispatcher starts it for a log tag (b), ends a tag (c) or all of them (a); it stops
 * itself when no tag is left.
 */
public final class VerificationService extends Service {

    private static final String EXTRA_TAG = "tag";
    private static final String EXTRA_CHECK_TIME = "check_time";

    private static final Set<String> TAGS = new HashSet<>();
    private static VerificationService running;

    public static void b(Context context, Object logTag, boolean checkTime) {
        synchronized (TAGS) {
            TAGS.add(String.valueOf(logTag));
        }
        context.startService(new Intent(context, VerificationService.class)
                .putExtra(EXTRA_TAG, String.valueOf(logTag))
                .putExtra(EXTRA_CHECK_TIME, checkTime));
    }

    public static void c(Object logTag) {
        synchronized (TAGS) {
            TAGS.remove(String.valueOf(logTag));
        }
        stopIfDone();
    }

    public static void a() {
        synchronized (TAGS) {
            TAGS.clear();
        }
        stopIfDone();
    }

    private static void stopIfDone() {
        final VerificationService service;
        synchronized (TAGS) {
            service = TAGS.isEmpty() ? running : null;
        }
        if (service != null) {
            service.stopSelf();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopIfDone();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        running = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
