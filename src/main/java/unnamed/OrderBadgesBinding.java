package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** View binding of an order card's badges (tips, surge bonus, a preorder's time), as OrderViewHolder3 binds them. */
public final class OrderBadgesBinding {
    public final ImageView ivTips;
    public final ImageView ivBonus;
    public final TextView tvEta;

    private OrderBadgesBinding(View rootView) {
        this.ivTips = rootView.findViewById(R.id.ivTips);
        this.ivBonus = rootView.findViewById(R.id.ivBonus);
        this.tvEta = rootView.findViewById(R.id.tvEta);
    }

    public static OrderBadgesBinding bind(View rootView) {
        return new OrderBadgesBinding(rootView);
    }
}
