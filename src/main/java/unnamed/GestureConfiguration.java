package unnamed;

/**
 * The timeouts, slop and minimum touch target of gestures, as ViewConfigurationWrapper gives
 * them. (Compose's own ViewConfiguration has a member Java cannot implement: its minimum touch
 * target size is a DpSize.)
 */
public interface GestureConfiguration {
    long getDoubleTapTimeoutMillis();

    long getDoubleTapMinTimeMillis();

    long getLongPressTimeoutMillis();

    /** Packed as Compose's DpSize: width's float bits in the upper 32 bits, height's in the lower. */
    long getMinimumTargetSize();

    float getTouchSlop();
}
