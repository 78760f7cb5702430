/*
 * Reports the bytes used by the "assetpacks" folder under the context's files directory by adding
 * up file lengths through every nested folder.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class AssetPackStorage {
    public final Context context;

    public AssetPackStorage(Context context) {
        this.context = context;
    }

    public static long computeDirectorySize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] children = file.listFiles();
        long size = 0L;
        // A folder that can't be listed gives null and adds 0. For example, files of 100 and 250
        // bytes plus a subfolder holding 50 bytes give 400.
        if (children != null) {
            for (File child : children) {
                size += computeDirectorySize(child);
            }
        }
        return size;
    }

    public final long getAssetPacksSize() {
        return computeDirectorySize(new File(this.context.getFilesDir(), "assetpacks"));
    }
}
