/*
 * Gives typed access to the two label and value rows and two separators of the
 * report_details_cancelled layout. inflate creates the layout and passes it to bind, which finds
 * the six children by id and fails with the absent view's resource name if any is not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScreenBinding7 {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final TextView primaryValue;
    @NonNull
    public final View bottomSeparator;
    @NonNull
    public final TextView secondaryLabel;
    @NonNull
    public final TextView secondaryValue;
    @NonNull
    public final View topSeparator;

    /**
     * Parameter order differs from field order: separators come first, then the primary and
     * secondary label and value.
     */
    public ScreenBinding7(
            @NonNull ConstraintLayout rootView,
            @NonNull View topSeparator,
            @NonNull View bottomSeparator,
            @NonNull TextView primaryLabel,
            @NonNull TextView primaryValue,
            @NonNull TextView secondaryLabel,
            @NonNull TextView secondaryValue) {
        this.rootView = rootView;
        this.topSeparator = topSeparator;
        this.bottomSeparator = bottomSeparator;
        this.primaryLabel = primaryLabel;
        this.primaryValue = primaryValue;
        this.secondaryLabel = secondaryLabel;
        this.secondaryValue = secondaryValue;
    }

    @NonNull
    public static ScreenBinding7 bind(@NonNull View root) {
        // Lookups run in this order and stop at the first miss; id keeps the id of the view that
        // was not found.
        int id = Ids.J;
        View topSeparator = ViewBindings.findChildViewById(root, id);
        if (topSeparator != null) {
            id = Ids.K;
            View bottomSeparator = ViewBindings.findChildViewById(root, id);
            if (bottomSeparator != null) {
                id = Ids.B0;
                TextView primaryLabel = ViewBindings.findChildViewById(root, id);
                if (primaryLabel != null) {
                    id = Ids.C0;
                    TextView primaryValue = ViewBindings.findChildViewById(root, id);
                    if (primaryValue != null) {
                        id = Ids.F0;
                        TextView secondaryLabel = ViewBindings.findChildViewById(root, id);
                        if (secondaryLabel != null) {
                            id = Ids.G0;
                            TextView secondaryValue = ViewBindings.findChildViewById(root, id);
                            if (secondaryValue != null) {
                                // The root is cast, so a root that is not a ConstraintLayout
                                // throws ClassCastException even when all children are found.
                                return new ScreenBinding7((ConstraintLayout) root,
                                        topSeparator,
                                        bottomSeparator,
                                        primaryLabel,
                                        primaryValue,
                                        secondaryLabel,
                                        secondaryValue);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing id into its name for the NullPointerException message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScreenBinding7 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets it supply layout params; the view is
        // then added by hand only when attachToParent is true, so parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.report_details_cancelled, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
