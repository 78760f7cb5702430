/*
 * Inflates the footer row and keeps its root LinearLayout and the value text found under it by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/report_details_footer.xml, a row of an order's details.
 */
public final class FooterRowBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView valueText;

    private FooterRowBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.valueText = rootView.findViewById(R.id.valueText);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes yield no layout params and the row
        // comes back unattached. A root of another type fails the cast.
        return new FooterRowBinding((LinearLayout) inflater.inflate(R.layout.report_details_footer, null, false));
    }
}
