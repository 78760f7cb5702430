package unnamed;

import android.content.Context;

import com.evtevex.rider.common.datalayer.objects.Reaction;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public final class ReactionPresenter implements ReactionFeature
{
    public ReactionInteractor interactor;
    public final ne3 interactorLazy;
    public final String tag;
    
    public ReactionPresenter(final Context context) {
        d53.f(context, "appContext");
        // The interactor is injected lazily. The first getValue() runs
        // ReactionPresenterRegistration, which fills the interactor field.
        this.interactorLazy = qe3.a(new ReactionPresenterRegistration(context, this));
        this.tag = "ReactionFragment";
    }
    
    public final rk8 initInteractor() {
        this.interactorLazy.getValue();
        return rk8.a;
    }
    
    @Override
    public Object getReactions(final pz0<? super List<Reaction>> continuation) {
        // This must run before getInteractor(), or the field is still unset.
        this.initInteractor();
        return this.getInteractor().getReactions(continuation);
    }
    
    @Override
    public String getFragmentTag() {
        return this.tag;
    }
    
    @Override
    public BottomSheetDialogFragment createFragment(final ReactionsScreenArg reactionsScreenArg) {
        d53.f(reactionsScreenArg, "reactionArg");
        return ReactionSheetFragment.Companion.newInstance(reactionsScreenArg);
    }
    
    /**
     * Returns the injected interactor. Before injection, the field is null and control reaches
     * d53.s with the field name.
     */
    public final ReactionInteractor getInteractor() {
        final ReactionInteractor interactor = this.interactor;
        if (interactor != null) {
            return interactor;
        }
        d53.s("interactor");
        return null;
    }
}
