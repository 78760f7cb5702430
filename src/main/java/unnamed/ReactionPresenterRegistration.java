package unnamed;

import android.content.Context;

/**
 * Zero-argument initializer passed to qe3.a by ReactionPresenter. Invoking it injects the
 * presenter's dependencies from the context's component.
 */
public final class ReactionPresenterRegistration extends nc3 implements jg2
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
    public Object invoke() {
        this.register();
        return rk8.a;
    }
}
