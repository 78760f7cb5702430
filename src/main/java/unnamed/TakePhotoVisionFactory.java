/*
 * Builds the photo capture screen key, passing the bundle key and cancel flag through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TakePhotoVisionFactory implements FragmentKeyFactory {

  public final String fragmentTag = "TakePhotoVisionFragment";

  @Override
  public Screen createFragmentKey(String bundleKey, boolean cancelable) {
    Intrinsics.checkNotNullParameter(bundleKey, "bundleKey");
    return new TakePhotoVisionKey(bundleKey, cancelable);
  }
};
