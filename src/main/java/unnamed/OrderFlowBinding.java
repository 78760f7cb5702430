package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the order details' status part of layout/order_screen: the rows, the next status button and its progress. */
public final class OrderFlowBinding {
    private final View rootView;
    public final RecyclerView recyclerView;
    public final TextView tvOrderDetailsNextStatus;
    public final ProgressBar progressView;

    private OrderFlowBinding(View rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.tvOrderDetailsNextStatus = rootView.findViewById(R.id.tvOrderDetailsNextStatus);
        this.progressView = rootView.findViewById(R.id.progressView);
    }

    public View getRoot() {
        return rootView;
    }

    public static OrderFlowBinding bind(View rootView) {
        return new OrderFlowBinding(rootView);
    }
}
