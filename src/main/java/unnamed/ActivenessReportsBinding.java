/*
 * Looks up every child of the reports layout once, when bind is called, and keeps each in a final
 * field. Each lookup goes through ActivenessUserInfoBinding.find, which throws a
 * NullPointerException naming the missing ID. A layout lacking any of these views therefore fails
 * at bind, not when the view is first used. The skeleton views are grouped into two small nested
 * holders.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.ui.stub.UiErrorView;

/**
 * The activeness reports' view binding (layout activeness_reports): the month and its days, the
 * skeletons shown while they load, the selected day's sum and balance with their signs, its
 * details, and the progress, empty, no-data and retry views.
 */
public final class ActivenessReportsBinding {
    public final LinearLayout root;
    public final LinearLayout calendarLayout;
    public final TextView tvMonth;
    public final RecyclerView rvCalendar;
    public final CalendarSkeletonBinding calendarSkeleton;
    public final View progressLayout;
    public final ImageView ivSumByDay;
    public final TextView tvSumByDay;
    public final ImageView ivPointsBalance;
    public final TextView tvPointsBalance;
    public final TextView detailsHeader;
    public final RecyclerView rvDetails;
    public final DetailsSkeletonBinding detailsSkeleton;
    public final TextView emptyView;
    public final TextView noDataView;
    public final UiErrorView errorView;

    /**
     * Lookups run in field order, so when several IDs are missing, the first one in this order is
     * the one reported.
     */
    private ActivenessReportsBinding(View view) {
        // The root must be the LinearLayout itself, or this cast throws ClassCastException.
        this.root = (LinearLayout) view;
        this.calendarLayout = ActivenessUserInfoBinding.find(view, R.id.calendarLayout);
        this.tvMonth = ActivenessUserInfoBinding.find(view, R.id.tvMonth);
        this.rvCalendar = ActivenessUserInfoBinding.find(view, R.id.rvCalendar);
        // Both skeleton IDs are searched from the same root; the holder only groups the two views
        // found.
        this.calendarSkeleton = new CalendarSkeletonBinding(ActivenessUserInfoBinding.find(view, R.id.monthSkeleton), ActivenessUserInfoBinding.find(view, R.id.daysSkeleton));
        this.progressLayout = ActivenessUserInfoBinding.find(view, R.id.progressLayout);
        this.ivSumByDay = ActivenessUserInfoBinding.find(view, R.id.ivSumByDay);
        this.tvSumByDay = ActivenessUserInfoBinding.find(view, R.id.tvSumByDay);
        this.ivPointsBalance = ActivenessUserInfoBinding.find(view, R.id.ivPointsBalance);
        this.tvPointsBalance = ActivenessUserInfoBinding.find(view, R.id.tvPointsBalance);
        this.detailsHeader = ActivenessUserInfoBinding.find(view, R.id.detailsHeader);
        this.rvDetails = ActivenessUserInfoBinding.find(view, R.id.rvDetails);
        // The details skeleton holder wraps a single view.
        this.detailsSkeleton = new DetailsSkeletonBinding(ActivenessUserInfoBinding.find(view, R.id.itemsSkeleton));
        this.emptyView = ActivenessUserInfoBinding.find(view, R.id.emptyView);
        this.noDataView = ActivenessUserInfoBinding.find(view, R.id.noDataView);
        this.errorView = ActivenessUserInfoBinding.find(view, R.id.errorView);
    }

    /**
     * bind does no inflation; the view passed in must already hold the reports layout.
     */
    public static ActivenessReportsBinding bind(View view) {
        return new ActivenessReportsBinding(view);
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    /** The calendar's skeletons: the month's and the days'. */
    public static final class CalendarSkeletonBinding {
        public final View monthSkeleton;
        public final View daysSkeleton;

        /**
         * Package-private, so only this binding builds the holder.
         */
        CalendarSkeletonBinding(View monthSkeleton, View daysSkeleton) {
            this.monthSkeleton = monthSkeleton;
            this.daysSkeleton = daysSkeleton;
        }
    }

    /** The details' skeleton. */
    public static final class DetailsSkeletonBinding {
        public final View itemsSkeleton;

        /**
         * Package-private like the calendar holder, so only this binding builds it.
         */
        DetailsSkeletonBinding(View itemsSkeleton) {
            this.itemsSkeleton = itemsSkeleton;
        }
    }
}
