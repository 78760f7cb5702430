/*
 * Compose-style pointer-input scope that also acts as a Density. It exposes view configuration,
 * the current pointer event and two long values. Its suspending operations appear in Java form,
 * with a trailing Continuation argument. The timed runners pass this same scope into the block
 * they run.
 */
package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

public interface ViewOwner extends Density {
    long getDuration();

    long getOffset();

    ViewConfiguration getViewConfiguration();

    <T> Object runTimed(long timeout, Function2<? super ViewOwner, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation);

    /**
     * Suspends until a pointer event is available for the given pass, and resumes the continuation
     * with that event.
     */
    Object process(PointerEventPass stage, Continuation<? super PointerEvent> continuation);

    <T> Object runTimedOrNull(long timeout, Function2<? super ViewOwner, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation);

    /**
     * Returns a PointerEvent immediately, without suspending.
     */
    PointerEvent getSpec();
}
