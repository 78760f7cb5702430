/*
 * Binds one inflated screen layout whose root is a CoordinatorLayout. It looks up nine child views
 * by id and keeps them as fields. bind checks the children one after another and builds the
 * binding only when every one is found; otherwise it throws, naming the first missing id. The
 * included layout is bound through its own IncludedViewBinding, and the constructor only stores
 * what bind found.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScreenBinding3 {
    public final CoordinatorLayout rootView;
    public final Button button;
    public final FrameLayout frameLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final IncludedViewBinding includedBinding;
    public final TextView titleView;
    public final Toolbar toolbar;

    public static ScreenBinding3 bind(View view) {
        // id always holds the id currently being looked up. When a lookup fails and control falls
        // out of the nested ifs, id still names the missing view, and the order of lookups decides
        // which id is reported if several are absent.
        int id = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.frame_layout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.app_bar_layout;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                    if (appBarLayout != null) {
                        // The root itself serves as the coordinator view, with no lookup. A root
                        // of another type makes this cast throw ClassCastException instead of the
                        // missing-view error.
                        CoordinatorLayout coordinatorView = (CoordinatorLayout) view;
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            id = R.id.collapsingToolbar;
                            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
                            if (collapsingToolbar != null) {
                                id = R.id.recycler_view;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (recyclerView != null) {
                                    id = R.id.included_binding;
                                    View includedView = ViewBindings.findChildViewById(view, id);
                                    if (includedView != null) {
                                        // A failure inside the included layout's own bind is
                                        // thrown from there, before title_view is checked.
                                        IncludedViewBinding includedBinding = IncludedViewBinding.bind(includedView);
                                        id = R.id.title_view;
                                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (titleView != null) {
                                            // The same root object is passed twice, so rootView
                                            // and coordinatorView are always the same view in a
                                            // binding built by bind.
                                            return new ScreenBinding3(coordinatorView, button, imageView, frameLayout,
                                                    appBarLayout, coordinatorView, toolbar, collapsingToolbar,
                                                    recyclerView, includedBinding, titleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name. A missing image_view gives a
        // message ending in the app package followed by :id/image_view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Arguments are stored as given, with no null checks; bind passes only views it has found.
     */
    public ScreenBinding3(
        CoordinatorLayout rootView,
        Button button,
        ImageView imageView,
        FrameLayout frameLayout,
        AppBarLayout appBarLayout,
        CoordinatorLayout coordinatorView,
        Toolbar toolbar,
        CollapsingToolbarLayout collapsingToolbar,
        RecyclerView recyclerView,
        IncludedViewBinding includedBinding,
        TextView titleView) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.appBarLayout = appBarLayout;
        this.coordinatorView = coordinatorView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
        this.titleView = titleView;
    }

}
