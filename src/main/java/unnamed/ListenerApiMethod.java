/*
 * Base for Google Play services calls that register a listener. It keeps the listener holder, the
 * required features, an auto-resolve flag and a minimum version. Subclasses supply execute, which
 * runs against the client and completes the task.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ListenerApiMethod<A extends com.google.android.gms.common.api.Api.AnyClient, L> {
    public final boolean autoResolve;
    public final com.google.android.gms.common.Feature[] features;
    public final ListenerHolder<L> listenerHolder;
    public final int minVersion;

    public ListenerApiMethod(ListenerHolder<L> listenerHolder, com.google.android.gms.common.Feature[] features, boolean autoResolve, int minVersion) {
        this.listenerHolder = listenerHolder;
        this.features = features;
        this.autoResolve = autoResolve;
        this.minVersion = minVersion;
    }

    /**
     * Delegates to ListenerHolder.clear, which drops the held listener.
     */
    public void clear() {
        this.listenerHolder.clear();
    }

    public ListenerHolder.ListenerKey<L> getListenerKey() {
        return this.listenerHolder.getListenerKey();
    }

    /**
     * Returns the stored array itself, so a caller's changes to it show in this object.
     */
    public com.google.android.gms.common.Feature[] getFeatures() {
        return this.features;
    }

    public abstract void execute(A client, TaskCompletionSource<Void> taskCompletionSource);

    public final int getMinVersion() {
        return this.minVersion;
    }

    public final boolean isAutoResolve() {
        return this.autoResolve;
    }
}
