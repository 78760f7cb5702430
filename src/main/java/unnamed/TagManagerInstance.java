/*
 * Lazily creates one process-wide instance tied to the application context, owning a worker
 * executor, a listener list and a service registry. getConfig builds the app description once from
 * the package manager and caches it. Work goes through execute, and checkWorkerThread lets code
 * assert it runs on a PriorityThread. The uncaught exception handler is kept here and read through
 * the static accessor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.gtm.zzav;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressLint("StaticFieldLeak")
public final class TagManagerInstance {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile TagManagerInstance instance;
    /**
     * Copy-on-write so iteration can run while other threads add or remove listeners.
     */
    public final List<Object> listeners;
    public final Context context;
    public final WorkerThreadExecutor executor;
    public final ServiceRegistry serviceRegistry;
    public volatile zzav config;
    public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;


    public TagManagerInstance(Context context) {
        // Only the application context is kept, so the static instance does not hold on to an
        // activity.
        Context applicationContext = context.getApplicationContext();
        Preconditions3.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.executor = new WorkerThreadExecutor(this);
        this.listeners = new CopyOnWriteArrayList();
        this.serviceRegistry = new ServiceRegistry();
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static TagManagerInstance getInstance(Context context) {
        Preconditions3.checkNotNull(context);
        // The second check inside the lock stops two threads that both saw null from creating two
        // instances; later calls skip locking entirely.
        if (instance == null) {
            synchronized (TagManagerInstance.class) {
                if (instance == null) {
                    instance = new TagManagerInstance(context);
                }
            }
        }
        return instance;
    }

    public static void checkWorkerThread() {
        Thread currentThread = Thread.currentThread();
        // Only PriorityThread instances pass; any other thread, the main thread included, gets an
        // IllegalStateException.
        if (currentThread instanceof PriorityThread) {
            return;
        }
        throw new IllegalStateException("Call expected from worker thread");
    }

    public final zzav getConfig() {
        if (config == null) {
            synchronized (this) {
                if (config == null) {
                    zzav configInfo = new zzav();
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = context.getPackageName();
                    configInfo.zzi(packageName);
                    configInfo.zzj(packageManager.getInstallerPackageName(packageName));
                    // Starts as the package name, so an empty label or a failed lookup leaves the
                    // package name in place.
                    String appName = packageName;
                    String appVersion = null;
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            if (!TextUtils.isEmpty(applicationLabel)) {
                                appName = applicationLabel.toString();
                            }
                            appVersion = packageInfo.versionName;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        String valueOf = String.valueOf(appName);
                        Log.e("GAv4", valueOf.length() != 0 ? "Error retrieving package info: appName set to ".concat(valueOf) : new String("Error retrieving package info: appName set to "));
                    }
                    configInfo.zzk(appName);
                    configInfo.zzl(appVersion);
                    // Assigned only after every field is filled, so readers outside the lock never
                    // see a half-built config.
                    config = configInfo;
                }
            }
        }
        return config;
    }


    public final void execute(Runnable runnable) {
        Preconditions3.checkNotNull(runnable);
        executor.submit(runnable);
    }


    public static Thread.UncaughtExceptionHandler getUncaughtExceptionHandler(TagManagerInstance tagManager) {
        return tagManager.uncaughtExceptionHandler;
    }

    public final void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        this.uncaughtExceptionHandler = handler;
    }
}
