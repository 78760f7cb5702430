/*
 * An immutable AppUpdateOptions that holds an update type and whether asset packs may be deleted;
 * both are fixed at construction and returned as given.
 */
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateOptions;

/** The AppUpdateOptions AppUpdateInfoBuilder builds: the update type and the deletion flag. */
public final class AppUpdateOptionsImpl extends AppUpdateOptions {
    private final int appUpdateType;
    private final boolean allowAssetPackDeletion;

    /**
     * Both values are stored without checks, so the type is whatever int the caller passes.
     */
    public AppUpdateOptionsImpl(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public int appUpdateType() {
        return appUpdateType;
    }

    @Override
    public boolean allowAssetPackDeletion() {
        return allowAssetPackDeletion;
    }
}
