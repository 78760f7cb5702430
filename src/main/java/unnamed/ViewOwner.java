package unnamed;

/**
 * Extends Density, so implementations carry its members alongside the timing, configuration and
 * stage-processing calls declared here.
 */
public interface ViewOwner extends Density {
    long getDuration();

    long getOffset();

    ViewConfiguration getViewConfiguration();

    <T> Object runTimed(long timeout, Function2<? super ViewOwner, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation);

    Object process(Stage stage, Continuation<? super StageResult> continuation);

    <T> Object runTimedOrNull(long timeout, Function2<? super ViewOwner, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation);

    StageResult getSpec();
}
