package unnamed;

/**
 * The photo check's layouts.
 */
public final class TakePhotoVisionLayoutRes {
    public static final int takePhotoVisionError = R.layout.take_photo_vision_error;

    private TakePhotoVisionLayoutRes() {
    }
}
