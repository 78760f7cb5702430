package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtevex.rider.R;

/**
 * The view binding of layout/text_with_icon, a row of the tips main screen: an icon and a title.
 */
public final class TextWithIconBinding {
    public final View rootView;
    public final ImageView icon;
    public final TextView title;

    private TextWithIconBinding(View rootView, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    public View getRoot() {
        return rootView;
    }

    public static TextWithIconBinding bind(View rootView) {
        return new TextWithIconBinding(rootView, rootView.findViewById(R.id.icon), rootView.findViewById(R.id.title));
    }
}
