/*
 * Dagger factory that builds an offer interactor from six providers. get() calls get() on every
 * provider each time and passes the values to newInstance, which invokes the constructor directly;
 * create only wraps the providers. Nothing is cached here, so each get() yields a new interactor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.DownloadManager;
import android.content.Context;

public final class DownloaderFactory implements Factory<OfferInteractorImpl> {

    public final Provider<DocumentsRepository> apiProvider;
    public final Provider<Context> contextProvider;
    public final Provider<CourierScreen> analyticsProvider;
    public final Provider<DownloadManager> downloadManagerProvider;
    public final Provider<RemoteConfig2> experimentProvider;
    public final Provider<Preferences> notifierProvider;

    /**
     * Parameter order differs from the order the fields are declared in; create and newInstance
     * use this same order, so a reorder here must be mirrored there.
     */
    public DownloaderFactory(Provider<DocumentsRepository> apiProvider, Provider<DownloadManager> downloadManagerProvider, Provider<Preferences> notifierProvider, Provider<CourierScreen> analyticsProvider, Provider<Context> contextProvider, Provider<RemoteConfig2> experimentProvider) {
        this.apiProvider = apiProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.notifierProvider = notifierProvider;
        this.analyticsProvider = analyticsProvider;
        this.contextProvider = contextProvider;
        this.experimentProvider = experimentProvider;
    }

    public static DownloaderFactory create(Provider<DocumentsRepository> apiProvider, Provider<DownloadManager> downloadManagerProvider, Provider<Preferences> notifierProvider, Provider<CourierScreen> analyticsProvider, Provider<Context> contextProvider, Provider<RemoteConfig2> experimentProvider) {
        return new DownloaderFactory(apiProvider, downloadManagerProvider, notifierProvider, analyticsProvider, contextProvider, experimentProvider);
    }

    public static OfferInteractorImpl newInstance(DocumentsRepository repository, DownloadManager downloadManager, Preferences preferences, CourierScreen courierScreen, Context context, RemoteConfig2 experiments) {
        return new OfferInteractorImpl(repository, downloadManager, preferences, courierScreen, context, experiments);
    }

    @Override
    public OfferInteractorImpl get() {
        // Some provider field names do not match the types they supply (the notifier provider
        // gives Preferences, the analytics provider gives the courier screen), so match by type
        // when editing.
        return newInstance(apiProvider.get(), downloadManagerProvider.get(), notifierProvider.get(), analyticsProvider.get(), contextProvider.get(), experimentProvider.get());
    }
}
