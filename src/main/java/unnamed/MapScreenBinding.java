/*
 * Binds the map screen layout. bind resolves each required child of the root by id, wraps the two
 * included layouts and the two sheets in their own bindings, and returns everything in final
 * fields. Lookups run in a fixed order and stop at the first missing view, which throws
 * NullPointerException naming that resource. The first nine views are checked through nested null
 * tests; the last six go through an id-array loop with its own throw.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.rider.ui.stub.UiErrorView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MapScreenBinding {
    /**
     * Same object as contentLayout, because bind passes the cast root for both.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final UiErrorView errorView;

    public final FrameLayout mapContainer;

    public final ImageView recenterImage;

    public final ImageView compassImage;
    public final FloatingActionButton fab;

    /**
     * Binding of the included search layout, built from the child found at R.id.searchLayout.
     */
    public final SearchLayoutBinding includedBinding1;

    /**
     * Binding of the included controls layout, built from the child found at R.id.mapControls.
     */
    public final MapControlsBinding includedBinding2;

    public final MapView mapView;

    public final TextView titleView;

    /**
     * Built with StartingPointSheetBinding.bind from the child at R.id.lStartingPoint.
     */
    public final StartingPointSheetBinding lStartingPoint;

    /**
     * Built with PointsSheetBinding.bind from the child at R.id.lBottomSheet.
     */
    public final PointsSheetBinding lBottomSheet;

    public final ImageView backButton;

    public final TextView confirmButton;

    public final TextView skipButton;

    public final TextView countView;

    public MapScreenBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, UiErrorView errorView, FrameLayout mapContainer, ImageView recenterImage, ImageView compassImage, FloatingActionButton fab, SearchLayoutBinding searchLayout, MapControlsBinding mapControlsLayout, MapView mapView, TextView titleView, StartingPointSheetBinding lStartingPoint, PointsSheetBinding lBottomSheet, ImageView backButton, TextView confirmButton, TextView skipButton, TextView countView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.mapContainer = mapContainer;
        this.recenterImage = recenterImage;
        this.compassImage = compassImage;
        this.fab = fab;
        this.includedBinding1 = searchLayout;
        this.includedBinding2 = mapControlsLayout;
        this.mapView = mapView;
        this.titleView = titleView;
        this.lStartingPoint = lStartingPoint;
        this.lBottomSheet = lBottomSheet;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.skipButton = skipButton;
        this.countView = countView;
    }

    public static MapScreenBinding bind(View rootView) {

        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-view message.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // id is overwritten before each lookup so the shared throw at the end can report which
        // resource was missing. Example: if mapView is absent, id holds R.id.mapView when control
        // falls through.
        int id = R.id.errorView;

        UiErrorView errorView = (UiErrorView) ViewBindings.findChildViewById(rootView, id);
        if (errorView != null) {

            id = R.id.mapContainer;

            FrameLayout mapContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mapContainer != null) {

                id = R.id.recenterImage;

                ImageView recenterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (recenterImage != null) {

                    id = R.id.compassImage;

                    ImageView compassImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (compassImage != null) {

                        id = R.id.fab;

                        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                        if (fab != null) {

                            id = R.id.searchLayout;

                            View searchLayout = ViewBindings.findChildViewById(rootView, id);
                            if (searchLayout != null) {

                                // The included layout is bound as soon as it is found. A failure
                                // inside SearchLayoutBinding.bind surfaces from there, before the
                                // later lookups run.
                                SearchLayoutBinding binding = SearchLayoutBinding.bind(searchLayout);

                                id = R.id.mapControls;

                                View mapControlsLayout = ViewBindings.findChildViewById(rootView, id);
                                if (mapControlsLayout != null) {

                                    // Same pattern as the search layout: binding happens before
                                    // mapView and the title are looked up.
                                    MapControlsBinding controlsBinding = MapControlsBinding.bind(mapControlsLayout);

                                    id = R.id.mapView;

                                    MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
                                    if (mapView != null) {

                                        id = R.id.title;

                                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (titleView != null) {

                                            // The starting points screen's sheets and buttons.
                                            int[] ids = {R.id.lStartingPoint, R.id.lBottomSheet, R.id.backButton, R.id.confirmButton, R.id.skipButton, R.id.countView};
                                            // views[i] lines up with ids[i], so the constructor
                                            // call below takes each view by position: 0 and 1
                                            // become sheet bindings, 2 an ImageView, and 3 to 5
                                            // TextViews.
                                            View[] views = new View[ids.length];
                                            for (int i = 0; i < ids.length; i++) {
                                                views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
                                                if (views[i] == null) {
                                                    // The loop throws on its own with ids[i] because it
                                                    // never updates id; the final throw would otherwise
                                                    // name R.id.title.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
                                                }
                                            }
                                            // The root goes in twice, as rootView and
                                            // contentLayout. The casts on views[2] to views[5]
                                            // throw ClassCastException if the layout uses other
                                            // widget types there.
                                            return new MapScreenBinding(contentLayout, contentLayout, errorView, mapContainer, recenterImage, compassImage, fab, binding, controlsBinding, mapView, titleView,
                                                    StartingPointSheetBinding.bind(views[0]), PointsSheetBinding.bind(views[1]), (ImageView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from the nine nested null checks above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
