/*
 * bind looks up the content frame and then the loader under the root, and builds the binding only
 * when both are non-null. The public constructor instead accepts views the caller already holds,
 * with no checks.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * View binding for layout fragment_breaks: the dimmed content area over the host and its loader.
 */
public final class FragmentBreaksBinding {
    public final FrameLayout rootView;

    public final FrameLayout contentLayout;

    public final ProgressBar loader;

    public FrameLayout getRoot() {
        return rootView;
    }

    public FragmentBreaksBinding(FrameLayout rootView, FrameLayout contentLayout, ProgressBar loader) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.loader = loader;
    }

    public static FragmentBreaksBinding bind(View rootView) {
        // id always holds the lookup in progress. For example, with the content frame present but
        // the loader missing, id is R.id.loader when the check fails, and the message names the
        // loader.
        int id = R.id.content_layout;
        FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader != null) {
                return new FragmentBreaksBinding((FrameLayout) rootView, contentLayout, loader);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
