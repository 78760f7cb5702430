package unnamed;

/**
 * Shared default for TextLayoutState.onTextLayout.
 */
public final class DefaultOnTextLayout extends nc3 implements lg2<h18, rk8> {
    public static final DefaultOnTextLayout INSTANCE = new DefaultOnTextLayout();

    public DefaultOnTextLayout() {
        super(1);
    }

    @Override
    public rk8 D(h18 textLayoutResult) {
        accept(textLayoutResult);
        return rk8.a;
    }

    /**
     * Apart from the d53.f call, it does nothing with the result.
     */
    public final void accept(h18 textLayoutResult) {
        d53.f(textLayoutResult, "it");
    }
}
