package unnamed;

import android.content.Context;

public final class InteractorDelegate implements GoalSource {
    public SelectableOption interactor;

    @Override // unnamed.GoalSource
    public String getTitle() {
        return getInteractor().getTitle();
    }

    @Override // unnamed.GoalSource
    public boolean isSelected() {
        return getInteractor().isSelected();
    }

    @Override // unnamed.GoalSource
    public String getSubtitle() {
        return getInteractor().getSubtitle();
    }

    /**
     * Injection must set interactor here; every getter throws until it does.
     */
    public InteractorDelegate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        InteractorComponent.Companion.from(context).inject(this);
    }

    /**
     * Throws UninitializedPropertyAccessException when unset; the return null is never reached.
     */
    public final SelectableOption getInteractor() {
        SelectableOption selectableOption = this.interactor;
        if (selectableOption != null) {
            return selectableOption;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interactor");
        return null;
    }
}
