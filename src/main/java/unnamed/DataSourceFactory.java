package unnamed;

public final class DataSourceFactory implements Provider2<IncentivesInteractorImpl> {
    public final Provider5<ListDataSource> provider;

    public DataSourceFactory(Provider5<ListDataSource> provider) {
        this.provider = provider;
    }

    public static DataSourceFactory create(Provider5<ListDataSource> provider) {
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
