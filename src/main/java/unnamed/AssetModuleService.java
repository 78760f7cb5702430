/*
 * Declares the asset module service's calls, each keyed by a pack name and taking Bundle
 * arguments; every method returns nothing, so any answer can only come back through the
 * AssetPackCallback passed last.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/** Play Core's IAssetModuleService binder interface, as AssetModuleServiceClient calls it. */
public interface AssetModuleService extends IInterface {
    void startDownload(String packName, Bundle overrideChunkSize, Bundle extraParams, AssetPackCallback callback);

    void cancelDownload(String packName, Bundle extraParams, AssetPackCallback callback);

    void getPackStates(String packName, Bundle overrideChunkSize, Bundle extraParams, AssetPackCallback callback);

    /**
     * The batch form takes one Bundle per entry in a list, where the single-pack calls take one
     * Bundle.
     */
    void startDownloadBatch(String packName, List<Bundle> overrideChunkSizes, Bundle extraParams, AssetPackCallback callback);

    /**
     * The argument order differs here: extraParams comes before overrideChunkSize, unlike
     * startDownload, getPackStates and extractPack.
     */
    void getSessionStates(String packName, Bundle extraParams, Bundle overrideChunkSize, AssetPackCallback callback);

    void removePack(String packName, Bundle extraParams, AssetPackCallback callback);

    void extractPack(String packName, Bundle overrideChunkSize, Bundle extraParams, AssetPackCallback callback);
}
