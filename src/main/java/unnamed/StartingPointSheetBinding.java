/*
 * Looks up each of the sheet's eleven child views by id and stops at the first one the root lacks.
 * It then casts the found views by index into the constructor's fields. The root is kept private
 * and read through getRoot, while the other views are public final for the screen to fill and
 * wire.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * View binding of res/layout/layout_starting_point.xml, the map's sheet with the chosen point's
 * details.
 */
public final class StartingPointSheetBinding {
    private final LinearLayout rootView;
    public final ImageView backToSearchButton;
    public final ImageView closeButton;
    public final TextView nameView;
    public final TextView addressView;
    public final TextView areaView;
    public final TextView subtitleView;
    public final LinearLayout selectButton;
    public final ImageView favoriteIcon;
    public final ProgressBar progressView;
    public final TextView actionButton;
    public final TextView navigateButton;

    private StartingPointSheetBinding(LinearLayout rootView, ImageView backToSearchButton, ImageView closeButton, TextView nameView, TextView addressView, TextView areaView, TextView subtitleView, LinearLayout selectButton, ImageView favoriteIcon, ProgressBar progressView, TextView actionButton, TextView navigateButton) {
        this.rootView = rootView;
        this.backToSearchButton = backToSearchButton;
        this.closeButton = closeButton;
        this.nameView = nameView;
        this.addressView = addressView;
        this.areaView = areaView;
        this.subtitleView = subtitleView;
        this.selectButton = selectButton;
        this.favoriteIcon = favoriteIcon;
        this.progressView = progressView;
        this.actionButton = actionButton;
        this.navigateButton = navigateButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static StartingPointSheetBinding bind(View rootView) {
        // The order here must match the constructor's parameters, because bind casts by index:
        // views[6] becomes the selectButton LinearLayout and views[8] the ProgressBar. Reordering
        // one list without the other gives a ClassCastException or puts a view in the wrong field.
        int[] ids = {R.id.backToSearchButton, R.id.closeButton, R.id.nameView, R.id.addressView, R.id.areaView, R.id.subtitleView, R.id.selectButton, R.id.favoriteIcon, R.id.progressView, R.id.actionButton, R.id.navigateButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // A null lookup throws a NullPointerException that names the missing resource, so this
            // id list and the layout must stay in step.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself is cast to LinearLayout, so bind must be given the layout's root view
        // and not a child or a view of another type.
        return new StartingPointSheetBinding((LinearLayout) rootView, (ImageView) views[0], (ImageView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (LinearLayout) views[6], (ImageView) views[7], (ProgressBar) views[8], (TextView) views[9], (TextView) views[10]);
    }
}
