/*
 * Binds the fragment_free_float layout. inflate creates the tree, optionally attaches it, and
 * passes the root to bind. bind looks up twelve child views by id, each nested inside the previous
 * null check, and builds the binding only when all are found. The first missing view ends the
 * chain with a NullPointerException naming that view's resource. The skeleton child is kept not as
 * a view but wrapped by ShimmerBinding.bind. The root must be a CoordinatorLayout, because bind
 * casts it and getRoot returns it as one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evtevex.rider.free_float_impl.presentation.view.ButtonFilters;
import com.evtevex.rider.ui.stub.UiErrorView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The free float screen: the courier's address (searching while the location comes), the zones' slots, the filters button, the empty, loading and error states and the overlay while a slot request runs.
 */
public final class FragmentFreeFloatBinding {
    /**
     * Unlike the other fields this one is private, so getRoot is the only way to reach the root.
     */
    private final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final View searchButton;
    public final TextView loadingText;
    public final ButtonFilters filtersButton;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvSlots;
    public final View emptyView;
    /**
     * Holds what ShimmerBinding.bind returned for the skeleton child, not the child view itself.
     */
    public final ShimmerBinding skeleton;
    public final UiErrorView repeatButton;
    public final TextView repeatTitle;
    public final View progressOverlay;

    private FragmentFreeFloatBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, Toolbar toolbar, View searchButton, TextView loadingText, ButtonFilters filtersButton, SwipeRefreshLayout refreshLayout, RecyclerView rvSlots, View emptyView, ShimmerBinding skeleton, UiErrorView repeatButton, TextView repeatTitle, View progressOverlay) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.searchButton = searchButton;
        this.loadingText = loadingText;
        this.filtersButton = filtersButton;
        this.refreshLayout = refreshLayout;
        this.rvSlots = rvSlots;
        this.emptyView = emptyView;
        this.skeleton = skeleton;
        this.repeatButton = repeatButton;
        this.repeatTitle = repeatTitle;
        this.progressOverlay = progressOverlay;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentFreeFloatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent's type without adding the view. Attaching is done below, so bind always receives
        // the layout's own root.
        View root = inflater.inflate(R.layout.fragment_free_float, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws here after inflation; with false,
            // parent may be null apart from its use by the inflater.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFreeFloatBinding bind(View rootView) {
        // id holds the lookup in progress; a failed check falls through the nested ifs with it
        // still set, so the exception names that view. For example, if refreshLayout is missing,
        // the first five lookups succeed, id is R.id.refreshLayout, and the message ends with its
        // resource name.
        int id;
        id = R.id.appBarLayout;
        // Each cast assumes the found view has the declared type. A view of another type under the
        // same id throws ClassCastException rather than the NullPointerException below.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.searchButton;
                View searchButton = ViewBindings.findChildViewById(rootView, id);
                if (searchButton != null) {
                    id = R.id.loadingText;
                    TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (loadingText != null) {
                        id = R.id.filtersButton;
                        ButtonFilters filtersButton = (ButtonFilters) ViewBindings.findChildViewById(rootView, id);
                        if (filtersButton != null) {
                            id = R.id.refreshLayout;
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                            if (refreshLayout != null) {
                                id = R.id.rvSlots;
                                RecyclerView rvSlots = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (rvSlots != null) {
                                    id = R.id.emptyView;
                                    View emptyView = ViewBindings.findChildViewById(rootView, id);
                                    if (emptyView != null) {
                                        id = R.id.skeleton;
                                        View skeletonView = ViewBindings.findChildViewById(rootView, id);
                                        if (skeletonView != null) {
                                            // The skeleton is wrapped as soon as it is found,
                                            // before the remaining lookups, so ShimmerBinding.bind
                                            // runs even when a later view turns out to be missing.
                                            ShimmerBinding skeleton = ShimmerBinding.bind(skeletonView);
                                            id = R.id.repeatButton;
                                            UiErrorView repeatButton = (UiErrorView) ViewBindings.findChildViewById(rootView, id);
                                            if (repeatButton != null) {
                                                id = R.id.repeatTitle;
                                                TextView repeatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (repeatTitle != null) {
                                                    id = R.id.progressOverlay;
                                                    View progressOverlay = ViewBindings.findChildViewById(rootView, id);
                                                    if (progressOverlay != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null. The cast of rootView still throws
                                                        // ClassCastException for any root other than a
                                                        // CoordinatorLayout.
                                                        return new FragmentFreeFloatBinding((CoordinatorLayout) rootView, appBarLayout, toolbar, searchButton, loadingText, filtersButton, refreshLayout, rvSlots, emptyView, skeleton, repeatButton, repeatTitle, progressOverlay);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
