/*
 * A view binding for a LinearLayout row. bind looks up six required children by id under the given
 * root and builds an instance holding them, throwing if any one is absent. The fields are the
 * views found, so callers set text and visibility on them directly.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;

/**
 * Binding of item_delivery_timer: the shift's row with its starting point and the countdown to
 * its start.
 */
public final class DeliveryTimerBinding {
    public final LinearLayout rootView;

    public final TextView addressView;

    public final EmojiTextView emojiTime;

    public final TextView titleView;

    public final TextView tvTime;

    public final TextView tvTimeTitle;

    public final View vDivider;

    public DeliveryTimerBinding(LinearLayout rootView, TextView addressView, EmojiTextView emojiTime,
            TextView titleView, TextView tvTime, TextView tvTimeTitle, View vDivider) {
        this.rootView = rootView;
        this.addressView = addressView;
        this.emojiTime = emojiTime;
        this.titleView = titleView;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.vDivider = vDivider;
    }

    /**
     * The row itself, which is the view to attach to a parent.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must itself be a LinearLayout, or the cast throws ClassCastException after all six
     * views are found.
     */
    public static DeliveryTimerBinding bind(View rootView) {
        // id always holds the id last looked up, so the error names the first view missing.
        // Lookups stop at the first miss, in the order address_view, emoji_time, title_view,
        // tv_time, tv_time_title, v_divider.
        int id = R.id.address_view;
        TextView addressView = ViewBindings.findChildViewById(rootView, id);
        if (addressView != null) {
            id = R.id.emoji_time;
            EmojiTextView emojiTime = ViewBindings.findChildViewById(rootView, id);
            if (emojiTime != null) {
                id = R.id.title_view;
                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.tv_time;
                    TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                    if (tvTime != null) {
                        id = R.id.tv_time_title;
                        TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTimeTitle != null) {
                            id = R.id.v_divider;
                            View vDivider = ViewBindings.findChildViewById(rootView, id);
                            if (vDivider != null) {
                                return new DeliveryTimerBinding((LinearLayout) rootView, addressView, emojiTime,
                                        titleView, tvTime, tvTimeTitle, vDivider);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message reads like
        // "Missing required view with ID: <package>:id/tv_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
