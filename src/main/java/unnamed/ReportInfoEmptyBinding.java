/*
 * Wraps the included block that ReportInfoFragment2 shows for its error and empty states, exposing
 * its message text and retry button; ReportInfoBinding builds it from the emptyState view, and the
 * fragment sets the text and the retry click.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/report_info_empty.xml, the failed load's message and retry button.
 */
public final class ReportInfoEmptyBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView messageView;
    @NonNull public final Button retryButton;

    private ReportInfoEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView messageView, @NonNull Button retryButton) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.retryButton = retryButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportInfoEmptyBinding bind(@NonNull View rootView) {
        // Both children are searched inside the given root, which must itself be a LinearLayout or
        // the cast throws.
        return new ReportInfoEmptyBinding((LinearLayout) rootView, rootView.findViewById(R.id.messageView),
                rootView.findViewById(R.id.retryButton));
    }
}
