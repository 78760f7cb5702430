/*
 * Injection provider that is itself a holder-based singleton, yet returns a new SingletonProduct
 * from every call to get.
 */
package unnamed;

import javax.inject.Provider;

public final class SingletonFactory2 implements Provider<SingletonProduct> {

    public static final class Holder {
        public static final SingletonFactory2 INSTANCE = new SingletonFactory2();
        public static SingletonFactory2 getInstance() {return INSTANCE;}
    }
    public static SingletonFactory2 getInstance() {return Holder.getInstance();}

    /**
     * No caching: each call constructs a new product instance.
     */
    public static SingletonProduct create() {return new SingletonProduct();}

    @Override
    public SingletonProduct get() {
        return create();
    }
}
