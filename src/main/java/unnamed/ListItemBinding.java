/*
 * Binds a list-row layout to typed references for nine child views: five plain TextViews and four
 * EmojiTextViews. bind looks each child up by id beneath the given root in a fixed order, and the
 * constructor only stores what bind found. The first child that cannot be found stops the lookups
 * and raises a NullPointerException naming that view's resource, so an instance built through bind
 * always holds all nine views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;

public final class ListItemBinding {
    /**
     * The view passed to bind; every child lookup is made beneath it.
     */
    public final View rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView dateText;
    public final EmojiTextView descriptionEmoji;
    public final EmojiTextView commentEmoji;
    public final TextView statusText;
    public final EmojiTextView nameEmoji;
    public final EmojiTextView addressEmoji;

    /**
     * Only stores the references; bind is the path that guarantees each one was found.
     */
    public ListItemBinding(View rootView, TextView titleText, TextView subtitleText, TextView priceText, TextView dateText, EmojiTextView descriptionEmoji, EmojiTextView commentEmoji, TextView statusText, EmojiTextView nameEmoji, EmojiTextView addressEmoji) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.descriptionEmoji = descriptionEmoji;
        this.commentEmoji = commentEmoji;
        this.statusText = statusText;
        this.nameEmoji = nameEmoji;
        this.addressEmoji = addressEmoji;
    }

    /**
     * The lookup order is title, subtitle, price, date, description, comment, status, name,
     * address, and it stops at the first null.
     */
    public static ListItemBinding bind(View rootView) {
        // id is reassigned before every lookup so that, when one returns null, it still holds that
        // view's id for the error message, e.g. if dateText is absent the nesting ends with id =
        // ResIdsRow.dateText.
        int id = ResIdsRow.titleText;
        // A child that exists but is not a TextView fails here with a ClassCastException rather
        // than with the missing-view error.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResIdsRow.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = ResIdsRow.priceText;
                TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (priceText != null) {
                    id = ResIdsRow.dateText;
                    TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (dateText != null) {
                        id = ResIdsRow.descriptionEmoji;
                        // The emoji fields need EmojiTextView, a subclass of TextView, so a plain
                        // TextView with this id fails the cast.
                        EmojiTextView descriptionEmoji = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
                        if (descriptionEmoji != null) {
                            id = ResIdsRow.commentEmoji;
                            EmojiTextView commentEmoji = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
                            if (commentEmoji != null) {
                                id = ResIdsRow.statusText;
                                TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (statusText != null) {
                                    id = ResIdsRow.nameEmoji;
                                    EmojiTextView nameEmoji = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (nameEmoji != null) {
                                        id = ResIdsRow.addressEmoji;
                                        EmojiTextView addressEmoji = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (addressEmoji != null) {
                                            // Reached only when all nine lookups returned a view.
                                            return new ListItemBinding(rootView, titleText, subtitleText, priceText, dateText, descriptionEmoji, commentEmoji, statusText, nameEmoji, addressEmoji);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null; getResourceName turns the saved id into its
        // resource name and throws Resources.NotFoundException if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(id);
        // The missing view is reported at bind time, not on first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
