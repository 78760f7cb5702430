package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.rider.ui.stub.UiErrorView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the map screen. Every child view is required, and binding stops at the first one
 * that is missing.
 */
public final class MapScreenBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final UiErrorView errorView;

    public final FrameLayout mapContainer;

    public final ImageView recenterImage;

    public final ImageView compassImage;
    public final FloatingActionButton fab;

    public final SearchLayoutBinding includedBinding1;

    public final MapControlsBinding includedBinding2;

    public final MapView mapView;

    public final TextView titleView;

    public MapScreenBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, UiErrorView errorView, FrameLayout mapContainer, ImageView recenterImage, ImageView compassImage, FloatingActionButton fab, SearchLayoutBinding searchLayout, MapControlsBinding mapControlsLayout, MapView mapView, TextView titleView) {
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
    }

    public static MapScreenBinding bind(View rootView) {

        // The root also serves as contentLayout, so both fields refer to the same view. A root
        // that is not a ConstraintLayout throws ClassCastException here, before any lookup.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // id is reassigned before each lookup so the exception at the end names the view that was
        // not found. Lookups run in a fixed order, and only the first missing view is reported.
        int id = ResIdsScreen.errorView;

        UiErrorView errorView = (UiErrorView) ViewLookup.findChildViewById(rootView, id);
        if (errorView != null) {

            id = ResIdsScreen.mapContainer;

            FrameLayout mapContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
            if (mapContainer != null) {

                id = ResIdsScreen.recenterImage;

                ImageView recenterImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
                if (recenterImage != null) {

                    id = ResIdsScreen.compassImage;

                    ImageView compassImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
                    if (compassImage != null) {

                        id = ResIdsScreen.fab;

                        FloatingActionButton fab = (FloatingActionButton) ViewLookup.findChildViewById(rootView, id);
                        if (fab != null) {

                            id = ResIdsScreen.searchLayout;

                            View searchLayout = ViewLookup.findChildViewById(rootView, id);
                            if (searchLayout != null) {

                                // Included layouts are bound as soon as they are found. A view
                                // missing inside one fails in its own bind before the later views
                                // here are checked.
                                SearchLayoutBinding binding = SearchLayoutBinding.bind(searchLayout);

                                id = ResIdsScreen.mapControls;

                                View mapControlsLayout = ViewLookup.findChildViewById(rootView, id);
                                if (mapControlsLayout != null) {

                                    MapControlsBinding controlsBinding = MapControlsBinding.bind(mapControlsLayout);

                                    id = ResIdsScreen.mapView;

                                    MapView mapView = (MapView) ViewLookup.findChildViewById(rootView, id);
                                    if (mapView != null) {

                                        id = ResIdsScreen.title;

                                        TextView titleView = (TextView) ViewLookup.findChildViewById(rootView, id);
                                        if (titleView != null) {

                                            // rootView and contentLayout receive the same object.
                                            return new MapScreenBinding(contentLayout, contentLayout, errorView, mapContainer, recenterImage, compassImage, fab, binding, controlsBinding, mapView, titleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then holds that view's id, and the message
        // uses its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
