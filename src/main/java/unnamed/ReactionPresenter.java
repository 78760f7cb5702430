/*
 * Opens the reaction bottom sheet and loads reactions, with its interactor injected lazily. The
 * first getReactions call reads interactorLazy. Its ReactionPresenterRegistration then injects
 * this presenter through the component for the stored context. Later calls reuse the injected
 * interactor.
 */
package unnamed;

import android.content.Context;

import com.evtevex.rider.common.datalayer.objects.Reaction;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionPresenter implements ReactionFeature
{
    /**
     * Filled by injection, not by the constructor.
     */
    public ReactionInteractor interactor;
    /**
     * LazyKt.lazy defaults to synchronized mode, so the injection runs at most once, even across
     * threads.
     */
    public final Lazy<Unit> interactorLazy;
    public final String tag;
    
    public ReactionPresenter(final Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        // The registration keeps a reference to this presenter, but injection waits until the lazy
        // value is first read.
        this.interactorLazy = LazyKt.lazy(new ReactionPresenterRegistration(context, this));
        this.tag = "ReactionFragment";
    }
    
    public final Unit initInteractor() {
        // The value itself is Unit. Only the injection done on the first read matters.
        this.interactorLazy.getValue();
        return Unit.INSTANCE;
    }
    
    @Override
    public Object getReactions(final Continuation<? super List<Reaction>> continuation) {
        // Must come before getInteractor, which would otherwise find the field still null.
        this.initInteractor();
        // The Object return follows Kotlin's suspend convention. It may be the suspension marker
        // instead of the list.
        return this.getInteractor().getReactions(continuation);
    }
    
    @Override
    public String getFragmentTag() {
        return this.tag;
    }
    
    @Override
    public BottomSheetDialogFragment createFragment(final ReactionsScreenArg reactionsScreenArg) {
        Intrinsics.checkNotNullParameter(reactionsScreenArg, "reactionArg");
        // Every call builds a new sheet.
        return ReactionSheetFragment.Companion.newInstance(reactionsScreenArg);
    }
    
    /**
     * Returns the injected interactor. Before injection, the field is null and control reaches
     * Intrinsics.throwUninitializedPropertyAccessException with the field name.
     */
    public final ReactionInteractor getInteractor() {
        final ReactionInteractor interactor = this.interactor;
        if (interactor != null) {
            return interactor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interactor");
        // Never reached, because the call above always throws.
        return null;
    }
}
