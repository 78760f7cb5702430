/*
 * Provider that builds a new IncentivesInteractorImpl on each get, pulling its ListDataSource from
 * the injected provider at that moment; create and newInstance are static shortcuts for the same
 * two steps.
 */
package unnamed;

import javax.inject.Provider;

public final class DataSourceFactory implements Provider<IncentivesInteractorImpl> {
    public final Provider<ListDataSource> provider;

    public DataSourceFactory(Provider<ListDataSource> provider) {
        this.provider = provider;
    }

    public static DataSourceFactory create(Provider<ListDataSource> provider) {
        return new DataSourceFactory(provider);
    }

    public static IncentivesInteractorImpl newInstance(ListDataSource listDataSource) {
        return new IncentivesInteractorImpl(listDataSource);
    }

    @Override
    public IncentivesInteractorImpl get() {
        return newInstance(this.provider.get());
    }
}
