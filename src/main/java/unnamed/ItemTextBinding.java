/*
 * View binding for a two-text item. bind finds the subtitle and title views under a
 * LinearLayoutCompat root and throws if either is missing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ItemTextBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public ItemTextBinding(
        @NonNull final LinearLayoutCompat rootView,
        @NonNull final TextView subtitleView,
        @NonNull final TextView titleView) {
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull final View rootView) {
        // id tracks the view currently being looked up, so the exception names the one not found.
        // For example, if subtitle is present but title is absent, the message names the title id.
        int id = R.id.subtitle;
        final TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleView != null) {
            id = R.id.title;
            final TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                // Casting the root throws ClassCastException if the layout root is not a
                // LinearLayoutCompat.
                return new ItemTextBinding((LinearLayoutCompat) rootView,
                                           subtitleView, titleView);
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
