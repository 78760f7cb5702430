package ru.pelraro.libverify.base;

import android.content.Context;

import ru.pelraro.libverify.notifications.NotificationPresenter;
import ru.pelraro.libverify.storage.Preferences;

import unnamed.l02;
import unnamed.rp5;

public final class NotificationFactory implements l02 {

    private final rp5<Context> contextProvider;
    private final rp5<Preferences> settingsProvider;

    /**
     * Every call builds a new NotificationPresenter, reading the context and the settings again at
     * that moment.
     */
    @Override
    public Object get() {
        Context context = contextProvider.get();
        Preferences settings = settingsProvider.get();
        return new NotificationPresenter(context, settings);
    }

    public NotificationFactory(rp5<Context> contextProvider,
                               rp5<Preferences> settings) {
        this.contextProvider = contextProvider;
        settingsProvider = settings;
    }
}
