/*
 * Binds an inflated fragment_filter layout: bind finds six child views by id under the root. It
 * hands them, with the root cast to LinearLayout, to the private constructor, which only stores
 * them. Each lookup is nested inside the previous null check, so views are resolved in a fixed
 * order. The binding is built only when all six are present.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/fragment_filter.xml, the reports' period dialog: its toolbar, the
 * title, the two date fields and the apply and reset buttons.
 */
public final class FragmentFilterBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText dateFromEdit;
    @NonNull
    public final EditText dateToEdit;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final Button resetButton;

    private FragmentFilterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView titleText,
                                  @NonNull EditText dateFromEdit, @NonNull EditText dateToEdit, @NonNull Button applyButton,
                                  @NonNull Button resetButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.dateFromEdit = dateFromEdit;
        this.dateToEdit = dateToEdit;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilterBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so a failed check lets the exception name
        // exactly that view. For example, with dateToEdit absent, three lookups pass, id ends as
        // R.id.dateToEdit, and the message names its resource.
        int id = R.id.toolbar;
        // findViewById searches the root and all its descendants, so a matching id anywhere in the
        // tree is accepted.
        Toolbar toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = R.id.dateFromEdit;
                EditText dateFromEdit = rootView.findViewById(id);
                if (dateFromEdit != null) {
                    id = R.id.dateToEdit;
                    EditText dateToEdit = rootView.findViewById(id);
                    if (dateToEdit != null) {
                        id = R.id.applyButton;
                        Button applyButton = rootView.findViewById(id);
                        if (applyButton != null) {
                            id = R.id.resetButton;
                            Button resetButton = rootView.findViewById(id);
                            if (resetButton != null) {
                                // A root that is not a LinearLayout fails this cast with
                                // ClassCastException even when every child was found.
                                return new FragmentFilterBinding((LinearLayout) rootView, toolbar, titleText, dateFromEdit,
                                        dateToEdit, applyButton, resetButton);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
