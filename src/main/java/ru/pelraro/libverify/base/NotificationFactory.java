/*
 * Acts as a javax.inject Provider that builds a new NotificationPresenter on each get. It pulls
 * the Context and KeyValueStorage from their own providers at that moment, not at construction.
 */
package ru.pelraro.libverify.base;

import android.content.Context;

import ru.pelraro.libverify.notifications.NotificationPresenter;
import ru.pelraro.libverify.platform.storage.KeyValueStorage;

import javax.inject.Provider;

public final class NotificationFactory implements Provider {

    private final Provider<Context> contextProvider;
    private final Provider<KeyValueStorage> settingsProvider;

    /**
     * Raw Provider, so callers receive Object and must cast to NotificationPresenter.
     */
    @Override
    public Object get() {
        Context context = contextProvider.get();
        KeyValueStorage settings = settingsProvider.get();
        return new NotificationPresenter(context, settings);
    }

    public NotificationFactory(Provider<Context> contextProvider,
                               Provider<KeyValueStorage> settings) {
        this.contextProvider = contextProvider;
        settingsProvider = settings;
    }
}
