/*
 * Inflates the help row's layout and hands back its root LinearLayout; no child view is bound by
 * id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/report_details_help.xml, a row of an order's details.
 */
public final class HelpSectionBinding {
    @NonNull private final LinearLayout rootView;

    private HelpSectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, so the
        // caller must add it to a parent; the cast requires a LinearLayout root.
        return new HelpSectionBinding((LinearLayout) inflater.inflate(R.layout.report_details_help, null, false));
    }
}
