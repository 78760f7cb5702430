package unnamed;

public final class HttpClientProvider implements Provider2<GlobalRouter> {
    public final Provider5<DatabaseHelper> retrofitProvider;
    public final CiceroneHolder module;

    public HttpClientProvider(CiceroneHolder httpClientModule, Provider5<DatabaseHelper> provider) {
        this.module = httpClientModule;
        this.retrofitProvider = provider;
    }

    public static HttpClientProvider create(CiceroneHolder httpClientModule, Provider5<DatabaseHelper> provider) {
        return new HttpClientProvider(httpClientModule, provider);
    }

    public static GlobalRouter provideHttpClient(CiceroneHolder httpClientModule, DatabaseHelper database) {
        return Preconditions5.checkNotNullFromProvides(httpClientModule.provideNavigator(database));
    }

    @Override // unnamed.Provider2
    public GlobalRouter get() {
        return provideHttpClient(this.module, this.retrofitProvider.get());
    }
}
