package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument initializer passed to LazyKt.lazy by ReactionPresenter. Invoking it injects the
 * presenter's dependencies from the context's component.
 */
public final class ReactionPresenterRegistration extends Lambda<Unit> implements Function0<Unit>
{
    public final Context context;
    public final ReactionPresenter presenter;
    
    public ReactionPresenterRegistration(final Context context, final ReactionPresenter presenter) {
        super(0);
        this.context = context;
        this.presenter = presenter;
    }
    
    public final void register() {
        ReactionComponent.Companion.get(this.context).inject(this.presenter);
    }
    
    @Override
    public Unit invoke() {
        this.register();
        return Unit.INSTANCE;
    }
}
