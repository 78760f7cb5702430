/*
 * Holds the camera screen's views as fields. bind looks each one up under the given root and
 * returns a binding only when all seven are present; otherwise it throws a NullPointerException
 * naming the first missing id. The root must be a FrameLayout, and the private constructor leaves
 * bind as the only way to build one.
 */
package unnamed;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtevex.rider.camera_impl.presentation.view.DrawSurfaceView;

/**
 * The camera screen (layout fragment_camera): the preview, the frame drawn over it, the toolbar,
 * the hint and the capture, retake and confirm buttons.
 */
public final class CameraBinding {
    private final FrameLayout rootView;
    public final TextureView textureView;
    public final DrawSurfaceView surface;
    public final Toolbar toolbar;
    public final TextView hintText;
    public final View captureButton;
    public final View retakeButton;
    public final View confirmButton;

    private CameraBinding(FrameLayout rootView, TextureView textureView, DrawSurfaceView surface, Toolbar toolbar,
            TextView hintText, View captureButton, View retakeButton, View confirmButton) {
        this.rootView = rootView;
        this.textureView = textureView;
        this.surface = surface;
        this.toolbar = toolbar;
        this.hintText = hintText;
        this.captureButton = captureButton;
        this.retakeButton = retakeButton;
        this.confirmButton = confirmButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The lookups run in a fixed order, from textureView to confirmButton, and id is set before
     * each one. When the chain falls through, id therefore still names the view that was not
     * found: if retakeButton is absent, the message names it and confirmButton is never searched.
     */
    public static CameraBinding bind(View view) {
        int id = R.id.textureView;
        TextureView textureView = ViewBindings.findChildViewById(view, id);
        if (textureView != null) {
            id = R.id.surface;
            DrawSurfaceView surface = ViewBindings.findChildViewById(view, id);
            if (surface != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    id = R.id.hintText;
                    TextView hintText = ViewBindings.findChildViewById(view, id);
                    if (hintText != null) {
                        id = R.id.captureButton;
                        View captureButton = ViewBindings.findChildViewById(view, id);
                        if (captureButton != null) {
                            id = R.id.retakeButton;
                            View retakeButton = ViewBindings.findChildViewById(view, id);
                            if (retakeButton != null) {
                                id = R.id.confirmButton;
                                View confirmButton = ViewBindings.findChildViewById(view, id);
                                if (confirmButton != null) {
                                    // The root is cast only after every lookup succeeds; a root
                                    // that is not a FrameLayout throws a ClassCastException here.
                                    return new CameraBinding((FrameLayout) view, textureView, surface, toolbar, hintText,
                                            captureButton, retakeButton, confirmButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup; getResourceName gives the package:type/name form of
        // id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
