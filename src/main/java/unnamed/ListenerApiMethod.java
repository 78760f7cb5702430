package unnamed;

/**
 * Keeps the listener holder, features, auto-resolve flag and minimum version for one listener
 * call; all are fixed at construction.
 */
public abstract class ListenerApiMethod<A extends com.google.android.gms.common.api.a.b, L> {
    public final boolean autoResolve;
    public final u12[] features;
    public final hh3<L> listenerHolder;
    public final int minVersion;

    public ListenerApiMethod(hh3<L> listenerHolder, u12[] features, boolean autoResolve, int minVersion) {
        this.listenerHolder = listenerHolder;
        this.features = features;
        this.autoResolve = autoResolve;
        this.minVersion = minVersion;
    }

    public void clear() {
        this.listenerHolder.a();
    }

    public hh3.a<L> getListenerKey() {
        return this.listenerHolder.b();
    }

    /**
     * Returns the constructor's array itself, not a copy, so caller changes show here.
     */
    public u12[] getFeatures() {
        return this.features;
    }

    public abstract void execute(A client, gx7<Void> taskCompletionSource);

    public final int getMinVersion() {
        return this.minVersion;
    }

    public final boolean isAutoResolve() {
        return this.autoResolve;
    }
}
