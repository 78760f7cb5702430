package unnamed;

/**
 * The tips screens' graph (TipsComponent) as the screens reach it.
 */
public interface TipsInjector {
    void inject(TipsMainFragment fragment);

    void inject(AddCardFragment fragment);

    void inject(TipsFragment fragment);

    interface Factory {
        TipsInjector createComponent(AppDependencies6 dependencies);
    }
}
