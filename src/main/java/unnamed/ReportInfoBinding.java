/*
 * Gives typed access to the views of the slot report layout. bind takes the inflated root, and the
 * private constructor looks up each view by id once and keeps it in a final field. The two
 * included layouts are not kept as raw views: their roots go to their own bind methods, so
 * slotSelector and emptyState expose nested bindings.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of res/layout/fragment_report_info.xml, the slot report screen.
 */
public final class ReportInfoBinding {
    @NonNull private final CoordinatorLayout rootView;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final LinearLayout scrollingContent;
    @NonNull public final Toolbar toolbar;
    @NonNull public final LinearLayout header;
    @NonNull public final TextView dateText;
    @NonNull public final TextView orderCountText;
    @NonNull public final LinearLayout detailsView;
    @NonNull public final ReportInfoLoaderBinding slotSelector;
    @NonNull public final RecyclerView slotsList;
    @NonNull public final LinearLayout clHistory;
    @NonNull public final RecyclerView fieldsList;
    @NonNull public final ReportInfoEmptyBinding emptyState;

    /**
     * The view argument is the tree searched for every id; bind passes the root itself, so all
     * lookups start from the top of the layout.
     */
    private ReportInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull View view) {
        this.rootView = rootView;
        this.appBar = view.findViewById(R.id.appBar);
        this.scrollingContent = view.findViewById(R.id.scrollingContent);
        this.toolbar = view.findViewById(R.id.toolbar);
        this.header = view.findViewById(R.id.header);
        this.dateText = view.findViewById(R.id.dateText);
        this.orderCountText = view.findViewById(R.id.orderCountText);
        this.detailsView = view.findViewById(R.id.detailsView);
        // The slotSelector id must name the included loader layout's root, because
        // ReportInfoLoaderBinding.bind casts it to FrameLayout and searches inside it for the
        // loader.
        this.slotSelector = ReportInfoLoaderBinding.bind(view.findViewById(R.id.slotSelector));
        this.slotsList = view.findViewById(R.id.slotsList);
        this.clHistory = view.findViewById(R.id.clHistory);
        this.fieldsList = view.findViewById(R.id.fieldsList);
        this.emptyState = ReportInfoEmptyBinding.bind(view.findViewById(R.id.emptyState));
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportInfoBinding bind(@NonNull View rootView) {
        // The same view serves as both root and search tree; a root that is not a
        // CoordinatorLayout throws ClassCastException here, before any lookup.
        return new ReportInfoBinding((CoordinatorLayout) rootView, rootView);
    }
}
