package unnamed;

import android.content.Context;

/**
 * What DeviceComponentFactory builds: the device's services over the context, the key-value
 * store, the preferences, the strings, the analytics, the authorisation and the experiments.
 * No file reads a member of it: it keeps what it is given.
 */
public final class DeviceComponent {
    public final Context context;
    public final KeyValueStore storage;
    public final Preferences preferences;
    public final StringProvider strings;
    public final TrackManager trackManager;
    public final AuthorizationProvider authorization;
    public final ExperimentsConfig experiments;

    public DeviceComponent(Context context, KeyValueStore storage, Preferences preferences, StringProvider strings,
            TrackManager trackManager, AuthorizationProvider authorization, ExperimentsConfig experiments) {
        this.context = context;
        this.storage = storage;
        this.preferences = preferences;
        this.strings = strings;
        this.trackManager = trackManager;
        this.authorization = authorization;
        this.experiments = experiments;
    }
}
