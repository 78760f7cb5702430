/*
 * Holds typed references to a layout's root ConstraintLayout and seven of its child views. bind
 * looks each child up by resource id in a fixed order under the given root and returns a binding
 * only when all are found. The first missing id stops the search and is reported by its resource
 * name.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.rider.takePhotoVisionImpl.presentation.TakePhotoVisionErrorView;

public final class TakePhotoVisionBinding {

    public final FrameLayout frameLayout;
    public final TakePhotoVisionErrorView errorView;
    public final ImageView imageView;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final TextView subtitleView;
    public final TextView actionView;

    public TakePhotoVisionBinding(
            ConstraintLayout rootView,
            FrameLayout frameLayout,
            TakePhotoVisionErrorView errorView,
            ImageView imageView,
            TextView titleView,
            Toolbar toolbar,
            TextView subtitleView,
            TextView actionView
    ) {
        // Fields are stored as given with no checks; bind is the path that guarantees non-null
        // children.
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.errorView = errorView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    public static TakePhotoVisionBinding bind(View view) {
        // id is updated before each lookup so that, on failure, it still names the view that was
        // not found.
        int id = ResIds.frameLayoutId;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = ResIds.errorViewId;
            TakePhotoVisionErrorView errorView = (TakePhotoVisionErrorView) ViewBindings.findChildViewById(view, id);
            if (errorView != null) {
                id = ResIds.imageViewId;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ResIds.titleViewId;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        id = ResIds.toolbarId;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            id = ResIds.subtitleViewId;
                            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (subtitleView != null) {
                                id = ResIds.actionViewId;
                                TextView actionView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (actionView != null) {
                                    // The root must itself be a ConstraintLayout; any other type
                                    // throws ClassCastException here even after every child was
                                    // found.
                                    return new TakePhotoVisionBinding(
                                            (ConstraintLayout) view,
                                            frameLayout,
                                            errorView,
                                            imageView,
                                            titleView,
                                            toolbar,
                                            subtitleView,
                                            actionView
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if the toolbar is missing, id
        // holds ResIds.toolbarId and the message ends with that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Root view passed to bind, assigned in the constructor like the other fields.
     */
    public final ConstraintLayout rootView;


}
