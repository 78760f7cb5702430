/*
 * Collects the two required update options through chained setters and turns them into an
 * AppUpdateOptionsImpl, refusing to build while either one is unset.
 */
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class AppUpdateInfoBuilder extends AppUpdateOptions.Builder {
    public Integer appUpdateType;
    public Boolean allowAssetPackDeletion;

    @Override
    public final AppUpdateOptions build() {
        // Each unset property appends a space and its name, so with neither set the exception
        // reads "Missing required properties: appUpdateType allowAssetPackDeletion"; with both set
        // the list stays empty and the options are built.
        Integer num = this.appUpdateType;
        String missing = "";
        if (num == null) {
            missing = "".concat(" appUpdateType");
        }
        if (this.allowAssetPackDeletion == null) {
            missing = String.valueOf(missing).concat(" allowAssetPackDeletion");
        }
        if (missing.isEmpty()) {
            return new AppUpdateOptionsImpl(this.appUpdateType, this.allowAssetPackDeletion);
        }
        String missingList = String.valueOf(missing);
        throw new IllegalStateException(missingList.length() != 0 ? "Missing required properties:".concat(missingList) : new String("Missing required properties:"));
    }

    @Override
    public final AppUpdateOptions.Builder setAllowAssetPackDeletion(boolean allowDeletion) {
        this.allowAssetPackDeletion = Boolean.valueOf(allowDeletion);
        return this;
    }

    public final AppUpdateOptions.Builder setAppUpdateType(int updateType) {
        this.appUpdateType = Integer.valueOf(updateType);
        return this;
    }
}
