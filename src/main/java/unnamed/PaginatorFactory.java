/*
 * Provider of Paginator for injection: create hands out one shared factory, but get builds a new
 * Paginator on each call, so each caller gets its own paging state.
 */
package unnamed;

import javax.inject.Provider;

public final class PaginatorFactory implements Provider<Paginator> {

    public static final class InstanceHolder {
        public static final PaginatorFactory INSTANCE = new PaginatorFactory();
    }

    public static PaginatorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Paginator newInstance() {
        return new Paginator();
    }

    @Override
    public Paginator get() {
        return newInstance();
    }
}
