package unnamed;

import android.view.View;
import android.widget.TextView;
import java.util.Objects;

/**
 * A day tab of the free slots, as ItemViewHolder13 binds it: the row is the tab's text itself.
 */
public final class DayTabBinding {
    public final TextView rootView;
    public final TextView subtitleView;

    public DayTabBinding(TextView rootView, TextView subtitleView) {
        this.rootView = rootView;
        this.subtitleView = subtitleView;
    }

    public static DayTabBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        TextView textView = (TextView) rootView;
        return new DayTabBinding(textView, textView);
    }
}
