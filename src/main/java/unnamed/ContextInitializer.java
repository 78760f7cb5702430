/*
 * One-shot function that fills the fields of a CurrentSlotFeature from the reports component built
 * on appContext, then calls clear on the component holder. CurrentSlotFeature wraps it in a Lazy,
 * so the injection runs on the first read of that Lazy.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextInitializer extends Lambda<Unit> implements Function0<Unit> {

    public final Context appContext;

    public final CurrentSlotFeature feature;

    public ContextInitializer(Context context, CurrentSlotFeature currentSlotFeature) {
        super(0);
        this.appContext = context;
        this.feature = currentSlotFeature;
    }

    public final void registerUpdateReceiver() {
        ReportsComponent.Companion companion = ReportsComponent.Companion;
        companion.getComponent(this.appContext).inject(this.feature);
        // clear runs only after inject has returned.
        companion.clear();
    }

    @Override
    public final Unit invoke() {
        registerUpdateReceiver();
        return Unit.INSTANCE;
    }
}
