/*
 * Each field holds the view found under its id inside an already inflated root. The lookups run
 * once, in the constructor that bind calls, and a missing id leaves its field null, as
 * findViewById does.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** View binding of layout/dialog_problems, the delay's sheet (ProblemsDialogFragment). */
public final class ProblemsSheetBinding {
    private final View rootView;
    public final TextView counter;
    public final TextView message;
    public final View doneButton;

    private ProblemsSheetBinding(View rootView) {
        this.rootView = rootView;
        this.counter = rootView.findViewById(R.id.counter);
        this.message = rootView.findViewById(R.id.message);
        this.doneButton = rootView.findViewById(R.id.doneButton);
    }

    public View getRoot() {
        return rootView;
    }

    public static ProblemsSheetBinding bind(View rootView) {
        return new ProblemsSheetBinding(rootView);
    }
}
