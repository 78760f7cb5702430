/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout.
 * bind looks up each child by resource id in a fixed order and stops at the first one that comes
 * back null. In that case it throws, naming that id; otherwise it passes all ten children and the
 * root to the constructor. Callers then use the final fields, and getRoot returns the same root
 * view that was given to bind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.maps.MapView;

public final class MapSheetBinding {
    /**
     * This is the view handed to bind itself, not a child found by id; getRoot returns this field.
     */
    public final ConstraintLayout rootLayout;

    public final Button actionButton;

    public final FrameLayout contentFrame;

    public final Guideline guideline;

    public final ImageView iconImage;

    public final ImageView logoImage;

    public final ConstraintLayout mapContainer;

    public final MapView mapView;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Stores each reference unchanged and checks nothing; bind calls it only after every child
     * lookup has returned non-null.
     */
    public MapSheetBinding(ConstraintLayout rootLayout, Button actionButton, FrameLayout contentFrame,
                           Guideline guideline, ImageView iconImage, ImageView logoImage, ConstraintLayout mapContainer,
                           MapView mapView, ProgressBar progressBar, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentFrame = contentFrame;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Looks up the ten children in field order, each behind a null check, so a missing view ends
     * the search and the later ids are never looked up. Each result is cast to its field type, so
     * a lookup that returns a view of another class throws ClassCastException instead of the
     * exception below.
     */
    public static MapSheetBinding bind(View view) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = R.id.actionButton;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.contentFrame;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = R.id.iconImage;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.logoImage;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.mapContainer;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout != null) {
                                id = R.id.mapView;
                                // For example, if this lookup returns null, id still holds
                                // R.id.mapView. progressBar, titleText and subtitleText are then
                                // never looked up, and the thrown message names the mapView
                                // resource.
                                MapView mapView = (MapView) ViewBindings.findChildViewById(view, id);
                                if (mapView != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                    if (progressBar != null) {
                                        id = R.id.titleText;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = R.id.subtitleText;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                // The root is cast only here, so binding a view
                                                // whose root is not a ConstraintLayout fails only
                                                // after all ten children were found.
                                                return new MapSheetBinding((ConstraintLayout) view, button, frameLayout,
                                                        guideline, imageView, imageView2, constraintLayout, mapView,
                                                        progressBar, textView, textView2);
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
        // Reached only when some lookup returned null; id holds the last id assigned, which is the
        // missing one, and getResourceName turns it into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
