/*
 * Holds the error view's child views, each found once by id under a given root, so that callers
 * reach them as fields. bind looks up each id in turn and builds the holder only when all five are
 * found; otherwise it throws, naming the first id that is missing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The photo check's error view (layout take_photo_vision_error, merged into the view): its image,
 * title, message and the confirm and close buttons.
 */
public final class TakePhotoVisionErrorBinding {
    public final View rootView;
    public final ImageView image;
    public final TextView errorTitle;
    public final TextView errorMessage;
    public final TextView confirmButton;
    public final View closeButton;

    private TakePhotoVisionErrorBinding(View rootView, ImageView image, TextView errorTitle, TextView errorMessage,
            TextView confirmButton, View closeButton) {
        this.rootView = rootView;
        this.image = image;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
    }

    /**
     * bind does not inflate anything: the view must already contain the merged layout's children,
     * and it is kept as rootView exactly as given.
     */
    public static TakePhotoVisionErrorBinding bind(View view) {
        // id is reused across the lookups so that, when the chain breaks, it still holds the id
        // that failed; for example, a missing errorMessage leaves id at R.id.errorMessage.
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.errorTitle;
            TextView errorTitle = ViewBindings.findChildViewById(view, id);
            if (errorTitle != null) {
                id = R.id.errorMessage;
                TextView errorMessage = ViewBindings.findChildViewById(view, id);
                if (errorMessage != null) {
                    id = R.id.confirmButton;
                    TextView confirmButton = ViewBindings.findChildViewById(view, id);
                    if (confirmButton != null) {
                        id = R.id.closeButton;
                        View closeButton = ViewBindings.findChildViewById(view, id);
                        if (closeButton != null) {
                            return new TakePhotoVisionErrorBinding(view, image, errorTitle, errorMessage, confirmButton, closeButton);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its resource name for the exception's message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
