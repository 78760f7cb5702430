package ru.pelraro.libverify.notifications;

import android.content.Context;

import ru.pelraro.libverify.platform.storage.KeyValueStorage;

/**
 * libverify's notifications, over the context and the settings NotificationFactory reads when it
 * builds one.
 */
public final class NotificationPresenter {

    private final Context context;
    private final KeyValueStorage settings;

    public NotificationPresenter(Context context, KeyValueStorage settings) {
        this.context = context;
        this.settings = settings;
    }
}
