/*
 * Holds the six views of a payments list section, which bind finds under the given root by id. The
 * count and loading_view views sit beside the three text rows.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evtevex.rider.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The view binding of layout/item_tips_section, a section of the payments list.
 */
public final class StatusItemBinding {
    public final View rootView;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final TextView count;
    public final ShimmerFrameLayout loadingView;

    private StatusItemBinding(View rootView, TextView title, TextView subtitle, TextView description, TextView count,
            ShimmerFrameLayout loadingView) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.count = count;
        this.loadingView = loadingView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * No lookup is checked here, so a layout without one of these ids leaves that field null
     * instead of failing. A view of another type fails with a ClassCastException at this call,
     * since each result is cast to its parameter's type.
     */
    public static StatusItemBinding bind(View rootView) {
        return new StatusItemBinding(rootView, rootView.findViewById(R.id.title), rootView.findViewById(R.id.subtitle),
                rootView.findViewById(R.id.description), rootView.findViewById(R.id.count),
                rootView.findViewById(R.id.loading_view));
    }
}
