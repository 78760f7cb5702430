/*
 * Binds the reports error layout by finding its message text and retry button under the root, and
 * throws at once if either is missing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/reports_error.xml, the reports list's failed-load message with its
 * retry button.
 */
public final class ReportsErrorBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView text;
    @NonNull
    public final Button button;

    private ReportsErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView text, @NonNull Button button) {
        this.rootView = rootView;
        this.text = text;
        this.button = button;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportsErrorBinding bind(@NonNull View rootView) {
        // id always holds the view currently being looked up, so the exception names whichever one
        // is absent: the text if it is missing, otherwise the button.
        int id = R.id.text;
        TextView text = rootView.findViewById(id);
        if (text != null) {
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button != null) {
                // The root is cast without a check, so a root that is not a LinearLayout throws
                // ClassCastException here.
                return new ReportsErrorBinding((LinearLayout) rootView, text, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
