package unnamed;

public final class RouterProvider implements l02<GlobalRouter> {
    public final RouterModule module;
    /**
     * Typed as DatabaseHelper despite its name; the module turns it into a router.
     */
    public final rp5<DatabaseHelper> navigationApiProvider;

    public RouterProvider(RouterModule module, rp5<DatabaseHelper> navigationApiProvider) {
        this.module = module;
        this.navigationApiProvider = navigationApiProvider;
    }

    public static RouterProvider create(RouterModule module, rp5<DatabaseHelper> navigationApiProvider) {
        return new RouterProvider(module, navigationApiProvider);
    }

    @Override
    public GlobalRouter get() {
        // Resolves the helper anew on every get(), then asks the module for a router.
        return provideRouter(this.module, this.navigationApiProvider.get());
    }

    public static GlobalRouter provideRouter(RouterModule module, DatabaseHelper navigationApi) {
        // The module's result passes through lh5.e before it is returned.
        return lh5.e(module.provideRouter(navigationApi));
    }
}
