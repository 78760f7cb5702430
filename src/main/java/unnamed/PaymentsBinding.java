/*
 * Holds the payments screen's root, toolbar and section list, so the screen can set them up after
 * bind has looked them up once.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.R;

/**
 * The view binding of layout/payments: the toolbar and the list of payment sections.
 */
public final class PaymentsBinding {
    public final View rootView;
    public final Toolbar toolbar;
    public final RecyclerView list;

    private PaymentsBinding(View rootView, Toolbar toolbar, RecyclerView list) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.list = list;
    }

    public View getRoot() {
        return rootView;
    }

    public static PaymentsBinding bind(View rootView) {
        // Both views are searched under the given root. The root keeps its plain View type, so a
        // layout with any root type is accepted.
        return new PaymentsBinding(rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.list));
    }
}
