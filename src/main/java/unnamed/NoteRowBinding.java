/*
 * Holds one inflated note row: inflate builds the view tree, and the constructor looks up
 * valueText in it once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/report_details_note.xml, a row of an order's details.
 */
public final class NoteRowBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView valueText;

    private NoteRowBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.valueText = rootView.findViewById(R.id.valueText);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller must add getRoot() itself; a root other than a
        // LinearLayout fails the cast.
        return new NoteRowBinding((LinearLayout) inflater.inflate(R.layout.report_details_note, null, false));
    }
}
