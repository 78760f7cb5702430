package unnamed;

/**
 * Produces keys that carry the bundle key and cancel flag through unchanged.
 */
public final class TakePhotoVisionFactory implements FragmentKeyFactory {

  public final String fragmentTag = "TakePhotoVisionFragment";

  @Override
  public FragmentKey createFragmentKey(String bundleKey, boolean cancelable) {
    d53.f(bundleKey, "bundleKey");
    return new TakePhotoVisionKey(bundleKey, cancelable);
  }
};
