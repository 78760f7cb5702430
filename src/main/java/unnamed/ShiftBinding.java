/*
 * Binds the shift screen's views by id under a LinearLayout root and fails at once when one is
 * missing. bind looks up each required view in turn, nesting so that the first absent view ends
 * the search. id always holds the last id looked up, and the exception message names that
 * resource. The stub view is wrapped in its own binding before the remaining lookups.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of fragment_shift: the shift screen's toolbar, its list under the pull to refresh, the
 * stub over them and the start button with its progress.
 */
public final class ShiftBinding {
    public final LinearLayout rootView;

    public final ProgressBar btnProgress;

    public final FrameLayout contentLayout;

    public final FrameLayout loadingLayout;

    public final Button ordersButtonClockIn;

    public final RecyclerView recyclerView;

    public final ShiftStubBinding stubView;

    public final SwipeRefreshLayout swipeRefresh;

    public final Toolbar toolbar;

    /**
     * Only stores its arguments; presence of each view is checked in bind.
     */
    public ShiftBinding(LinearLayout rootView, ProgressBar btnProgress, FrameLayout contentLayout,
            FrameLayout loadingLayout, Button ordersButtonClockIn, RecyclerView recyclerView,
            ShiftStubBinding stubView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        this.rootView = rootView;
        this.btnProgress = btnProgress;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.ordersButtonClockIn = ordersButtonClockIn;
        this.recyclerView = recyclerView;
        this.stubView = stubView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Throws a NullPointerException naming the missing view. Casting the root to LinearLayout
     * throws a ClassCastException if the root is another view type.
     */
    public static ShiftBinding bind(View rootView) {
        // id is set before every lookup, so after a failed check it names the view that was not
        // found. For example, if recycler_view is absent, the message names that id.
        int id = R.id.btn_progress;
        ProgressBar btnProgress = rootView.findViewById(id);
        if (btnProgress != null) {
            id = R.id.content_layout;
            FrameLayout contentLayout = rootView.findViewById(id);
            if (contentLayout != null) {
                id = R.id.loading_layout;
                FrameLayout loadingLayout = rootView.findViewById(id);
                if (loadingLayout != null) {
                    id = R.id.orders_button_clock_in;
                    Button ordersButtonClockIn = rootView.findViewById(id);
                    if (ordersButtonClockIn != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = rootView.findViewById(id);
                        if (recyclerView != null) {
                            id = R.id.stub_view;
                            View stubView = rootView.findViewById(id);
                            if (stubView != null) {
                                // ShiftStubBinding.bind runs as soon as the stub is found, before
                                // the swipe refresh and toolbar are looked up.
                                ShiftStubBinding stubViewBinding = ShiftStubBinding.bind(stubView);
                                id = R.id.swipe_refresh;
                                SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
                                if (swipeRefresh != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = rootView.findViewById(id);
                                    if (toolbar != null) {
                                        // Reached only when all eight lookups found a view.
                                        return new ShiftBinding((LinearLayout) rootView, btnProgress, contentLayout,
                                                loadingLayout, ordersButtonClockIn, recyclerView, stubViewBinding,
                                                swipeRefresh, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's full name (package, type and entry), so the message
        // identifies the missing view exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
