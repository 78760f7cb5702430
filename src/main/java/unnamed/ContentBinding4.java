/*
 * Typed holder for a row layout: a LinearLayoutCompat root with a title and a subtitle TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class ContentBinding4 {
    public final LinearLayoutCompat rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ContentBinding4(LinearLayoutCompat mainLayout, TextView titleText, TextView subtitleText) {
        this.rootView = mainLayout;
        this.titleView = titleText;
        this.subtitleView = subtitleText;
    }

    /**
     * Looks up the title and then the subtitle by id. The first one that is missing stops the
     * lookup, and id still holds its id for the error message.
     */
    public static ContentBinding4 bind(View view) {
        int id = ResIdsRow.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = ResIdsRow.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
                // The passed view itself must be the LinearLayoutCompat root; any other view type
                // makes this cast throw ClassCastException.
                return new ContentBinding4((LinearLayoutCompat) view, titleText, subtitleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
