package unnamed;

import javax.inject.Provider;

public final class ComponentProvider2 implements Provider<Component> {

    public static final class Holder {

        public static final ComponentProvider2 INSTANCE = new ComponentProvider2();

        public static ComponentProvider2 getInstance() {
            return INSTANCE;
        }
    }

    public static ComponentProvider2 getInstance() {
        return Holder.getInstance();
    }

    public static Component create() {
        return new Component();
    }

    @Override // unnamed.Provider2
    public Component get() {
        return create();
    }
}
