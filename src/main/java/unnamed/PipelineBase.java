/*
 * A TransitionSet that runs in sequence: fade out, then change bounds, then fade in.
 */
package unnamed;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public class PipelineBase extends TransitionSet {

    public PipelineBase() {
        initChain();
    }

    public final void initChain() {
        // Ordering 1 is TransitionSet.ORDERING_SEQUENTIAL, and Fade(2) and Fade(1) are Fade.OUT
        // and Fade.IN.
        setOrdering(1);
        addTransition(new Fade(2))
                .addTransition(new ChangeBounds())
                .addTransition(new Fade(1));
    }
}
