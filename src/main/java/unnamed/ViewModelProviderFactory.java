package unnamed;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements Provider<ItemMapper2> {
    public static ViewModelProviderFactory getInstance() {
        // The holder class is initialised on first use, so the shared instance is created lazily
        // and exactly once.
        return SingletonHolder.getInstance();
    }

    @Override
    public ItemMapper2 get() {
        // Each call returns a new ItemMapper2; nothing is cached.
        return create();
    }

    public static ItemMapper2 create() {
        return new ItemMapper2();
    }

    public ViewModelProviderFactory() {
        super();
    }

    public static final class SingletonHolder {
        public static final ViewModelProviderFactory INSTANCE = new ViewModelProviderFactory();

        public static ViewModelProviderFactory getInstance() {
            return INSTANCE;
        }
    }
}
