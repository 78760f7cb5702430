/*
 * Looks up the order card's views by id once, when bind is called, and keeps them in final fields,
 * so a view holder reads them without searching the tree again; getRoot returns the view the
 * binding was made from.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of res/layout/item_order_need_acknowledge.xml, the card of an order to acknowledge
 * (OrderViewHolder3).
 */
public final class NeedAcknowledgeItemBinding {
    private final View rootView;
    public final View orderContainer;
    public final MaterialCardView cvOrderCard;
    public final ShapeableImageView ivLine;
    public final TextView tvRestaurant;
    public final TextView tvAddress;

    private NeedAcknowledgeItemBinding(View rootView) {
        this.rootView = rootView;
        this.orderContainer = rootView.findViewById(R.id.orderContainer);
        this.cvOrderCard = rootView.findViewById(R.id.cvOrderCard);
        this.ivLine = rootView.findViewById(R.id.ivLine);
        this.tvRestaurant = rootView.findViewById(R.id.tvRestaurant);
        this.tvAddress = rootView.findViewById(R.id.tvAddress);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Every call builds a new binding and repeats the five lookups; nothing is cached per view.
     */
    public static NeedAcknowledgeItemBinding bind(View rootView) {
        return new NeedAcknowledgeItemBinding(rootView);
    }
}
