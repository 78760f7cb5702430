package unnamed;

public final class DefaultValues {

    /**
     * Always returns the shared MouseWheelScroller.INSTANCE, whatever n is.
     */
    public static final ScrollSettings getDefaultScrollSettings(
            Composer composer,
            int n
    ) {
        composer.e(-1485272842);
        MouseWheelScroller scroller = MouseWheelScroller.INSTANCE;
        composer.K();
        return scroller;
    }
}
