/*
 * A binder callback interface that receives status changes, extraction errors and completion, each
 * as Bundle arguments.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/** Play Core's IAssetPackExtractionServiceCallback binder interface (AssetPackCallbackProxy). */
public interface ResultReceiverStub extends IInterface {
    /**
     * Status changes arrive as two bundles, while an error and completion each carry one.
     */
    void onStatusChanged(Bundle bundle, Bundle bundle2);

    void onExtractionError(Bundle bundle);

    void onComplete(Bundle bundle);
}
