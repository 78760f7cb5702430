package unnamed;

public interface DelayedScheduler {
    gn1 schedule(long timeMillis, Runnable block, j01 context);

    void scheduleResumeAfter(long timeMillis, af0<? super rk8> continuation);

    final class DefaultHelper {
        public static gn1 scheduleDelayed(DelayedScheduler scheduler, long timeMillis, Runnable block,
                j01 context) {
            return ag1.a().schedule(timeMillis, block, context);
        }
    }
}
