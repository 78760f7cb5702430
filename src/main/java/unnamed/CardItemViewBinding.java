package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a schedule card row (CardItemView, layout card_item_view): the tappable button,
 * the title, the icon and the divider's container.
 */
public final class CardItemViewBinding {
    public final View rootView;
    public final View button;
    public final TextView title;
    public final ImageView icon;
    public final View container;

    private CardItemViewBinding(View rootView, View button, TextView title, ImageView icon, View container) {
        this.rootView = rootView;
        this.button = button;
        this.title = title;
        this.icon = icon;
        this.container = container;
    }

    public static CardItemViewBinding bind(View rootView) {
        return new CardItemViewBinding(rootView, rootView.findViewById(R.id.button), rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.icon), rootView.findViewById(R.id.container));
    }
}
