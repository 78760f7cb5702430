/*
 * Binds a root view that is itself a ChooserView, so the chooser and root fields hold the same
 * object.
 */
package unnamed;

import android.view.View;

import com.evtevex.rider.features.reports_impl.presentation.view.ChooserView;

import java.util.Objects;

public final class ChooserBinding {
    public final ChooserView chooser;
    public final ChooserView root;

    public ChooserBinding(ChooserView chooser, ChooserView root) {
        this.chooser = chooser;
        this.root = root;
    }

    public static ChooserBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // No child lookup is done; the cast throws ClassCastException when the root is not a
        // ChooserView.
        ChooserView chooserView = (ChooserView) view;
        return new ChooserBinding(chooserView, chooserView);
    }
}
