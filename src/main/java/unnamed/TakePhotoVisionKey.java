/*
 * A screen key that, when resolved, wraps its bundle key and cancel flag in a request model stored
 * under "request_model" and targets TakePhotoVisionFragment.
 */
package unnamed;

import android.os.Bundle;

public final class TakePhotoVisionKey extends Screen {
  public final String bundleKey;
  public final boolean cancelable;

  public TakePhotoVisionKey(String bundleKey, boolean cancelable) {
    super(true, "TakePhotoVisionFragment");
    this.bundleKey = bundleKey;
    this.cancelable = cancelable;
  }

  @Override
  public FragmentDestination getFragmentDestination() {
    // A new bundle is built on every call, so each destination gets its own arguments.
    Bundle bundle = new Bundle();
    String key = this.bundleKey;
    boolean isCancelable = this.cancelable;
    RequestModel2 requestModel = new RequestModel2(key, isCancelable);
    bundle.putParcelable("request_model", requestModel);
    return new FragmentDestination(TakePhotoVisionFragment.class, bundle);
  }
};
