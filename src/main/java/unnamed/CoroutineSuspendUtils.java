/*
 * Returns the SuspendState.COROUTINE_SUSPENDED marker value through a single static getter.
 */
package unnamed;

public class CoroutineSuspendUtils extends CoroutineIntrinsics {
    public static final Object getCoroutineSuspended() {
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
