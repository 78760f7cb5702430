/*
 * Binds the views of an inflated item layout whose root is a LinearLayout: bind looks up eight
 * children by resource ID, casts each to its expected type, and returns a binding that holds them
 * all. The lookups run in a fixed nested order and stop at the first missing view. The variable id
 * always holds the ID looked up last, so the thrown NullPointerException names the first absent
 * view.
 */
package unnamed;

import android.view.View;

import com.evtevex.rider.R;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ItemViewBinding2 {
    /**
     * The view passed to bind, cast to LinearLayout; bind throws ClassCastException if the root is
     * of another type.
     */
    public final LinearLayout rootView;

    public final View divider;
    public final LinearLayoutCompat container;

    public final AppCompatTextView titleText;
    public final LinearLayoutCompat footerContainer;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView actionText;

    public final AppCompatTextView captionText;

    /**
     * Stores the references as given, without checks; bind is the path that ensures none of them
     * is null.
     */
    public ItemViewBinding2(LinearLayout rootView,
                            View divider,
                            LinearLayoutCompat container,
                            AppCompatTextView titleText,
                            LinearLayoutCompat footerContainer,
                            AppCompatTextView subtitleText,
                            AppCompatTextView valueText,
                            AppCompatTextView actionText,
                            AppCompatTextView captionText) {
        this.rootView = rootView;
        this.divider = divider;
        this.container = container;
        this.titleText = titleText;
        this.footerContainer = footerContainer;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.captionText = captionText;
    }

    public static ItemViewBinding2 bind(View rootView) {

        int id;

        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);

        // Each nested check guards the next lookup, so every lookup after the first missing view
        // is skipped.
        if (divider != null) {

            id = R.id.container;

            // The cast comes before the null check, so a view with this ID but of another type
            // throws ClassCastException instead of the missing-view error.
            LinearLayoutCompat container = (LinearLayoutCompat)
                    ViewBindings.findChildViewById(rootView, id);

            if (container != null) {

                id = R.id.title_text;
                AppCompatTextView titleText = (AppCompatTextView)
                        ViewBindings.findChildViewById(rootView, id);

                if (titleText != null) {

                    id = R.id.footer_container;
                    LinearLayoutCompat footerContainer = (LinearLayoutCompat)
                            ViewBindings.findChildViewById(rootView, id);

                    if (footerContainer != null) {

                        id = R.id.subtitle_text;
                        AppCompatTextView subtitleText = (AppCompatTextView)
                                ViewBindings.findChildViewById(rootView, id);

                        if (subtitleText != null) {

                            id = R.id.value_text;
                            AppCompatTextView valueText = (AppCompatTextView)
                                    ViewBindings.findChildViewById(rootView, id);

                            if (valueText != null) {

                                id = R.id.action_text;
                                AppCompatTextView actionText = (AppCompatTextView)
                                        ViewBindings.findChildViewById(rootView, id);

                                if (actionText != null) {

                                    id = R.id.caption_text;
                                    AppCompatTextView captionText = (AppCompatTextView)
                                            ViewBindings.findChildViewById(rootView, id);

                                    if (captionText != null) {

                                        // Reached only when all eight lookups returned non-null
                                        // views.
                                        return new ItemViewBinding2(
                                                (LinearLayout) rootView,
                                                divider,
                                                container,
                                                titleText,
                                                footerContainer,
                                                subtitleText,
                                                valueText,
                                                actionText,
                                                captionText
                                        );
                                    }

                                }
                            }

                        }

                    }

                }
            }
        }

        // Reached from any failed check; for example, if title_text is missing, id still holds
        // R.id.title_text because the later assignments never ran.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
