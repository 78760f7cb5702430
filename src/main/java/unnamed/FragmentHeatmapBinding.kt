/*
 * Three view bindings for the heat map screen, each built by a static bind that looks up its views
 * by id in a root that is already inflated. FragmentHeatmapBinding builds a nested
 * HeatmapProgressBinding on the view it finds under the progress id. BottomSheetHeatmapBinding
 * keeps the view it is given as the sheet's container and also as its root.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.evtevex.rider.ui.stub.UiErrorView
import com.google.android.gms.maps.MapView

/** View binding for layout fragment_heatmap: the map, its buttons, progress and error. */
class FragmentHeatmapBinding private constructor(
    private val rootView: View,
    @JvmField val mapView: MapView,
    @JvmField val progress: HeatmapProgressBinding,
    @JvmField val closeBottomSheet: View,
    @JvmField val openListButton: View,
    @JvmField val infoButton: View,
    @JvmField val errorStub: UiErrorView,
    @JvmField val stateIcon: ImageView
) {
    /**
     * Returns the view that bind was given, not a child found inside it.
     */
    fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentHeatmapBinding(
            view,
            view.findViewById(R.id.mapView),
            HeatmapProgressBinding.bind(view.findViewById(R.id.progress)),
            view.findViewById(R.id.closeBottomSheet),
            view.findViewById(R.id.openListButton),
            view.findViewById(R.id.infoButton),
            view.findViewById(R.id.errorStub),
            view.findViewById(R.id.stateIcon)
        )
    }
}

/** View binding for layout heatmap_progress (included as the heat map's progress). */
class HeatmapProgressBinding private constructor(private val rootView: View, @JvmField val progressBar: ProgressBar) {
    fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = HeatmapProgressBinding(view, view.findViewById(R.id.progressBar))
    }
}

/** View binding for layout bottom_sheet_heatmap: the legend's sheet and its colour gradient. */
class BottomSheetHeatmapBinding private constructor(@JvmField val bottomSheetContainer: View, @JvmField val gradientShadow: View) {
    /**
     * The container is the view passed to bind, so getRoot and bottomSheetContainer return the
     * same view.
     */
    fun getRoot(): View = bottomSheetContainer

    companion object {
        @JvmStatic
        fun bind(view: View) = BottomSheetHeatmapBinding(view, view.findViewById(R.id.gradientShadow))
    }
}
