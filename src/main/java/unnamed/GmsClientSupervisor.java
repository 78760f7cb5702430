/*
 * Keeps one lazily built GmsClientSupervisorImpl per process, created under the lock object b on
 * the application context. Its looper is the main one unless flag e is set, in which case c starts
 * a shared handler thread once.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class GmsClientSupervisor {
    public static final Object b = new Object();
    public static GmsClientSupervisorImpl c = null;
    // When set, the shared instance runs on its own handler thread instead of the main looper
    public static boolean e = false;
    public static HandlerThread d = null;
    public static int a = 4225;

    /**
     * Flag e is read only when the instance is first built, so it must be set before the first
     * call. Later calls return the cached instance whatever e holds.
     */
    public static GmsClientSupervisor b(Context context) {
        synchronized (b) {
            if (c == null) {
                c = new GmsClientSupervisorImpl(context.getApplicationContext(),
                        e ? c().getLooper() : context.getMainLooper());
            }
        }
        return c;
    }

    public static HandlerThread c() {
        synchronized (b) {
            if (d != null) {
                return d;
            }
            d = new HandlerThread("GoogleApiHandler", 9);
            d.start();
            return d;
        }
    }

    public static int a() {
        return a;
    }

    /**
     * Packs its arguments into a ServiceBindingConfig and passes them, with tag unchanged, to d.
     */
    public final void e(String serviceName, String packageName, int flags, ServiceConnection serviceConnection, String tag, boolean dynamic) {
        d(new ServiceBindingConfig(serviceName, packageName, flags, dynamic), serviceConnection, tag);
    }

    public abstract boolean f(ServiceBindingConfig config, ServiceConnection serviceConnection, String tag, Executor executor);

    public abstract void d(ServiceBindingConfig config, ServiceConnection serviceConnection, String tag);
}
