package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Main interface to control interactions by touch gestures
 */
public interface TouchGestureController {

    boolean isActive();

    /**
     * Hooks into the touch event flow, applies transformations found in {@code stream} and then
     * notifies via {@code onEachOrWait}
     */
    Object processTouchStream(
        MutatePriority stream,
        Function2<? super FloatTransform, ? super Continuation<? super Unit>, ? extends Object> onEachOrWait,
        Continuation<? super Unit> completion
    );

    /**
     * Applies usage-defined scale factor of the object according its current state
     * @return adjusted scale factor
     */
    float applyScale(float scale);
}
