package unnamed;

import android.os.IInterface;

/** Play Core's IAssetModuleServiceCallback binder, handed to the asset module service as a binder. */
public interface AssetPackCallback extends IInterface {
}
