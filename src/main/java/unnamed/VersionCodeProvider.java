/*
 * Reads the app's own version code from the PackageManager on first use and keeps it in
 * versionCode. -1 means not yet known, so a failed lookup is logged and tried again on the next
 * call. synchronized keeps concurrent first calls from running the lookup at the same time.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Caches the app's version code.
 */
public final class VersionCodeProvider {
    public static final TagLogger log = new TagLogger("PackageStateCache");

    public final Context context;
    public int versionCode = -1;

    public VersionCodeProvider(Context context) {
        this.context = context;
    }

    /**
     * @return A version code,
     *         or {@code -1} if a package information is not found.
     */
    public final synchronized int getVersionCode() {
        if (versionCode == -1) {
            try {
                final String packageName = context.getPackageName();
                final PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                versionCode = pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                log.warn("The current version of the app could not be retrieved");
            }
        }
        return versionCode;
    }
}
