/*
 * The application class: it sets up logging, emoji support and crash reporting on start, and
 * exposes the injector's component resolver to the rest of the app. Start-up order matters: the
 * logger is set before the base class's onCreate, and Sentry is configured after it from a flag
 * read through the injector. WorkManager gets its configuration from here on demand.
 */
package com.evtevex.rider;

import io.sentry.SentryEvent;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;

import androidx.work.Configuration;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import com.evtevex.rider.common.di.AppWithFacade;

import unnamed.BaseApplication;
import unnamed.ComponentApplication;
import unnamed.ComponentResolver;
import unnamed.FirebaseLogger;
import unnamed.Logger;
import unnamed.ScreenComponent;
import kotlin.jvm.internal.Reflection;

public final class App extends BaseApplication implements AppWithFacade, ComponentApplication, Configuration.Provider {
    /**
     * WorkManager's default configuration, as the manifest's start-up provider gives it. The graph
     * asks for WorkManager in onCreate; where no provider has run yet (Robolectric creates
     * providers only when first used), WorkManager starts on demand with this.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public ComponentResolver getFacade() {
        // Both accessors return the same resolver from the injector.
        return getInjector().getComponents();
    }

    @Override
    public ComponentResolver appComponent() {
        return getInjector().getComponents();
    }

    public final void initInjection() {
        Logger.setImplementation(new FirebaseLogger(this));
    }

    public final void initSentry() {
        // The flag is read once at start-up and captured by the options lambda, so later changes
        // to it do not affect reporting.
        boolean ignoreUnhandled = ((ScreenComponent) getInjector()
                .getComponents()
                .resolve(Reflection.getOrCreateKotlinClass(ScreenComponent.class)))
                .getScreenFlow()
                .getSentry()
                .getIgnoreUnhandled();

        SentryAndroid.init(this, options -> configureSentry(this, ignoreUnhandled, options));
    }

    public static final void configureSentry(App app, boolean ignoreUnhandled, SentryAndroidOptions options) {
        options.setDsn(app.getString(R.string.sentry_dsn));
        options.setAnrEnabled(true);
        // Drop crash events when unhandled crashes are configured to be ignored
        options.setBeforeSend((event, o) -> filterCrashEvent(ignoreUnhandled, event, o));
    }

    /**
     * A null return drops the event; with ignoreUnhandled true, a crashed event is dropped while
     * non-crash events are still sent, and with it false everything passes through.
     */
    public static final SentryEvent filterCrashEvent(boolean ignoreUnhandled, SentryEvent event, Object o) {
        if (ignoreUnhandled && event.isCrashed()) {
            return null;
        }
        return event;
    }

    @Override
    public void onCreate() {
        // In an isolated process the method returns before anything runs, including the base
        // class's onCreate.
        if (android.os.Process.isIsolated()) return;

        // Setting the logger first means logging during the base class's start-up already goes to
        // FirebaseLogger.
        initInjection();
        super.onCreate();
        EmojiManager.install(new GoogleEmojiProvider());
        initSentry();
        onInitialized();
    }
}
