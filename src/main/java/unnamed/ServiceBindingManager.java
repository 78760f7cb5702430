package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.stats.ConnectionTracker;

/**
 * Binds the services that Play clients share (Play's client supervisor, whose implementation is
 * package-private): the application's context, the handler that times a binding out, the lock the
 * bindings' callbacks run under and Play's connection tracker that binds them.
 */
public final class ServiceBindingManager {
    public final Context context;
    public final Handler handler;
    public final Object lock = new Object();
    public final ConnectionTracker connectionTracker = ConnectionTracker.getInstance();
    public final long bindTimeoutMillis;

    public ServiceBindingManager(Context context, Looper looper, long bindTimeoutMillis) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper);
        this.bindTimeoutMillis = bindTimeoutMillis;
    }

    public static ConnectionTracker getConnectionTracker(ServiceBindingManager manager) {
        return manager.connectionTracker;
    }

    public static Context getContext(ServiceBindingManager manager) {
        return manager.context;
    }

    public static Handler getHandler(ServiceBindingManager manager) {
        return manager.handler;
    }

    public static long getBindTimeoutMillis(ServiceBindingManager manager) {
        return manager.bindTimeoutMillis;
    }

    public static Object getLock(ServiceBindingManager manager) {
        return manager.lock;
    }
}
