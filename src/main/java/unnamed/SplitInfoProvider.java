/*
 * Keeps a context and its package name, which is read once at construction; all instances share
 * one logger tagged SplitInstallInfoProvider.
 */
package unnamed;

import android.content.Context;

public final class SplitInfoProvider {
    public final Context context;
    public static final TagLogger LOGGER = new TagLogger("SplitInstallInfoProvider");
    public final String packageName;

    public SplitInfoProvider(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }
}
