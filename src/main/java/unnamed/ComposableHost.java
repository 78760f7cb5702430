package unnamed;

public interface ComposableHost {
    /**
     * Takes a composable lambda of Composer and Int that returns Unit.
     */
    void setContent(Function2<? super Composer, ? super Integer, Unit> function2);
}
