package unnamed;

import android.content.Context;

public final class SettingsHolder {
    public final FragmentDialogController store;

    /**
     * Builds one store per holder from the given context; a null context throws.
     */
    public SettingsHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.store = new BreaksApiImpl(context);
    }

    public final FragmentDialogController getStore() {
        return this.store;
    }
}
