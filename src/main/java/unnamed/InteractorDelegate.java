/*
 * Acts as a goal source by forwarding title, subtitle and availability to an injected
 * SelectableOption. The constructor runs injection through the component obtained from the
 * context, so the interactor is set before any getter is called.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class InteractorDelegate implements GoalSource {
    public SelectableOption interactor;

    @Override // unnamed.GoalSource
    public String getTitle() {
        return getInteractor().getTitle();
    }

    /** Whether the developer options are on: the interactor's selected state. */
    @Override // unnamed.GoalSource
    public boolean isAvailable() {
        return getInteractor().isSelected();
    }

    @Override // unnamed.GoalSource
    public String getSubtitle() {
        return getInteractor().getSubtitle();
    }

    public InteractorDelegate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        InteractorComponent.Companion.from(context).inject(this);
    }

    public final SelectableOption getInteractor() {
        SelectableOption selectableOption = this.interactor;
        if (selectableOption != null) {
            return selectableOption;
        }
        // Reading the property before injection throws UninitializedPropertyAccessException, so
        // the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("interactor");
        return null;
    }
}
