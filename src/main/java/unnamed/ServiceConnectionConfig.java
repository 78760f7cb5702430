package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Which service a shared binding binds (Play's is package-private): by action within a package,
 * or by component, with the bind flags.
 */
public final class ServiceConnectionConfig {
    public final String action;
    public final String packageName;
    public final ComponentName componentName;
    public final int flags;

    public ServiceConnectionConfig(String action, String packageName, ComponentName componentName, int flags) {
        this.action = action;
        this.packageName = packageName;
        this.componentName = componentName;
        this.flags = flags;
    }

    public Intent createIntent(Context context) {
        return action != null ? new Intent(action).setPackage(packageName) : new Intent().setComponent(componentName);
    }

    public int getFlags() {
        return flags;
    }
}
