package unnamed;

import android.content.Context;

public final class ContextInitializer extends nc3 implements jg2 {

    public final Context appContext;

    public final CurrentSlotFeature feature;

    public ContextInitializer(Context context, CurrentSlotFeature currentSlotFeature) {
        super(0);
        this.appContext = context;
        this.feature = currentSlotFeature;
    }

    /**
     * Injects feature from the component for appContext and then clears the component; invoke runs
     * this once per lazy read.
     */
    public final void registerUpdateReceiver() {
        ReportsComponent.Companion companion = ReportsComponent.Companion;
        companion.getComponent(this.appContext).inject(this.feature);
        companion.clear();
    }

    @Override
    public final Object invoke() {
        registerUpdateReceiver();
        return rk8.a;
    }
}
