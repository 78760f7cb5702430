package unnamed;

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
        TouchEvent stream,
        BinaryFunction<? super FloatTransform, ? super ResumeHandle<? super EmptyResult>, ? extends Object> onEachOrWait,
        ResumeHandle<? super EmptyResult> completion
    );

    /**
     * Applies usage-defined scale factor of the object according its current state
     * @return adjusted scale factor
     */
    float applyScale(float scale);
}
