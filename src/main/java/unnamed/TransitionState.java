/*
 * Serves as an AnimatedVisibilityScope. It holds the enter/exit transition, which can be replaced
 * later, and a size state that starts at zero, and it passes animateEnterExit to the interface's
 * default implementation with itself as the scope.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionState implements AnimatedVisibilityScope {

    /**
     * Public and not final, so whoever holds this scope can swap the transition; getTransition
     * returns whichever one is current.
     */
    public Transition<EnterExitState> transition;

    public final MutableState<PackedIntSize> state;

    /**
     * Rejects a null transition with the Kotlin null-check exception, which names the parameter.
     */
    public TransitionState(Transition<EnterExitState> transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        this.transition = transition;
        // The state is created once, at size zero. The transition can be reassigned later.
        this.state = SizeStates.zero();
    }

    public final MutableState<PackedIntSize> getState() {
        return this.state;
    }

    @Override
    public final Transition<EnterExitState> getTransition() {
        return this.transition;
    }

    @Override
    public final Modifier animateEnterExit(Modifier modifier, EnterTransition enter, ExitTransition exit, String label) {
        return AnimatedVisibilityScope.DefaultImpls.animateEnterExit(this, modifier, enter, exit, label);
    }
}
