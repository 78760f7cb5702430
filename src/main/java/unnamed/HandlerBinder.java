/*
 * Injects the CameraFragmentFactory by writing it into the fragment's photoHelper field.
 */
package unnamed;

public final class HandlerBinder {
    public static void bindHandler(TakePhotoVisionFragment takePhotoVisionFragment, CameraFragmentFactory cameraFragmentFactory) {
        takePhotoVisionFragment.photoHelper = cameraFragmentFactory;
    }
}
