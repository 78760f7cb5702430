package unnamed;

import android.content.Context;

/**
 * The asset-pack component's module: the app's context.
 */
public final class AssetPackModule {
    public final Context context;

    public AssetPackModule(Context context) {
        this.context = context;
    }
}
