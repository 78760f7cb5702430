/*
 * Binds the free slots screen's inflated layout to typed fields in one pass. FreeSlotsBinding.bind
 * casts the root and looks up the map, header and days strip. It then hands the three included
 * sheets' roots to their own bind functions, which bind each sheet's loading block through
 * FreeSlotsLoadingBinding. Every binding only holds references taken from the given view, so it
 * has to be built after inflation and reflects that view tree only.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.rider.R
import com.evtevex.rider.ui.editText.SelectableTextInputEditText
import com.evtevex.rider.ui.view.UiLoadingDots
import com.google.android.gms.maps.MapView

/** View binding of free_slots: the map, the days strip and the three sheets (list, filter, zone). */
class FreeSlotsBinding private constructor(
    val root: CoordinatorLayout,
    val mapView: MapView,
    val mapLoader: ProgressBar,
    val headerGroup: LinearLayout,
    val backButton: ImageButton,
    val daysList: RecyclerView,
    val currentLocationButton: ImageButton,
    val lListSlot: FreeSlotsListBinding,
    val lFilter: FreeSlotsFilterBinding,
    val lInfo: FreeSlotsInfoBinding
) {
    companion object {
        /**
         * The root must be a CoordinatorLayout or the cast throws ClassCastException. Each sheet
         * root found here must in turn be a LinearLayout, because the sheets' bind functions cast
         * it the same way.
         */
        fun bind(view: View) = FreeSlotsBinding(
            view as CoordinatorLayout,
            view.findViewById(R.id.mapView),
            view.findViewById(R.id.mapLoader),
            view.findViewById(R.id.headerGroup),
            view.findViewById(R.id.backButton),
            view.findViewById(R.id.daysList),
            view.findViewById(R.id.currentLocationButton),
            FreeSlotsListBinding.bind(view.findViewById(R.id.lListSlot)),
            FreeSlotsFilterBinding.bind(view.findViewById(R.id.lFilter)),
            FreeSlotsInfoBinding.bind(view.findViewById(R.id.lInfo))
        )
    }
}

/** View binding of free_slots_loading. */
class FreeSlotsLoadingBinding private constructor(val container: View) {
    companion object {
        /**
         * Wraps the view as it is, with no cast and no lookup, so any view type can serve as a
         * loading block.
         */
        fun bind(view: View) = FreeSlotsLoadingBinding(view)
    }
}

/** View binding of free_slots_list: the list sheet. */
class FreeSlotsListBinding private constructor(
    val root: LinearLayout,
    val headerView: TextView,
    val loadingView: FreeSlotsLoadingBinding,
    val emptyView: TextView,
    val errorView: RetryErrorView,
    val slotList: RecyclerView,
    val actionButton: Button,
    val progressView: UiLoadingDots
) {
    companion object {
        /**
         * Lookups start from this sheet's own root, so ids it shares with the zone sheet
         * (loadingView, actionButton, progressView) resolve within this sheet's subtree.
         */
        fun bind(view: View) = FreeSlotsListBinding(
            view as LinearLayout,
            view.findViewById(R.id.headerView),
            FreeSlotsLoadingBinding.bind(view.findViewById(R.id.loadingView)),
            view.findViewById(R.id.emptyView),
            view.findViewById(R.id.errorView),
            view.findViewById(R.id.slotList),
            view.findViewById(R.id.actionButton),
            view.findViewById(R.id.progressView)
        )
    }
}

/** View binding of free_slots_filter: the filter sheet. */
class FreeSlotsFilterBinding private constructor(
    val root: LinearLayout,
    val labelOne: TextView,
    val labelTwo: TextView,
    val labelThree: TextView,
    val etDurationFrom: SelectableTextInputEditText,
    val etDurationTo: SelectableTextInputEditText,
    val etDistance: SelectableTextInputEditText,
    val primaryButton: Button,
    val secondaryButton: Button
) {
    companion object {
        /**
         * The three fields and two buttons are searched under the filter sheet's root, which must
         * be a LinearLayout for the cast to succeed.
         */
        fun bind(view: View) = FreeSlotsFilterBinding(
            view as LinearLayout,
            view.findViewById(R.id.labelOne),
            view.findViewById(R.id.labelTwo),
            view.findViewById(R.id.labelThree),
            view.findViewById(R.id.etDurationFrom),
            view.findViewById(R.id.etDurationTo),
            view.findViewById(R.id.etDistance),
            view.findViewById(R.id.primaryButton),
            view.findViewById(R.id.secondaryButton)
        )
    }
}

/** View binding of free_slots_info: the zone's sheet. */
class FreeSlotsInfoBinding private constructor(
    val root: LinearLayout,
    val closeButton: ImageButton,
    val titleView: TextView,
    val subtitleView: TextView,
    val descriptionView: TextView,
    val distanceView: TextView,
    val routeButton: Button,
    val loadingView: FreeSlotsLoadingBinding,
    val extraList: RecyclerView,
    val addressView: TextView,
    val timeList: RecyclerView,
    val actionButton: Button,
    val progressView: UiLoadingDots
) {
    companion object {
        /**
         * As in the list sheet, loadingView, actionButton and progressView are searched only under
         * this sheet's root, so each sheet binds its own views for those shared ids.
         */
        fun bind(view: View) = FreeSlotsInfoBinding(
            view as LinearLayout,
            view.findViewById(R.id.closeButton),
            view.findViewById(R.id.titleView),
            view.findViewById(R.id.subtitleView),
            view.findViewById(R.id.descriptionView),
            view.findViewById(R.id.distanceView),
            view.findViewById(R.id.routeButton),
            FreeSlotsLoadingBinding.bind(view.findViewById(R.id.loadingView)),
            view.findViewById(R.id.extraList),
            view.findViewById(R.id.addressView),
            view.findViewById(R.id.timeList),
            view.findViewById(R.id.actionButton),
            view.findViewById(R.id.progressView)
        )
    }
}
