package unnamed;

import android.app.DownloadManager;
import android.content.Context;

/**
 * Provider-backed factory; each get builds a new OfferInteractorImpl.
 */
public final class DownloaderFactory implements l02<OfferInteractorImpl> {

    public final rp5<DocumentsRepository> apiProvider;
    public final rp5<Context> contextProvider;
    public final rp5<CourierScreen> analyticsProvider;
    public final rp5<DownloadManager> downloadManagerProvider;
    public final rp5<RemoteConfig2> experimentProvider;
    public final rp5<Preferences> notifierProvider;

    public DownloaderFactory(rp5<DocumentsRepository> apiProvider, rp5<DownloadManager> downloadManagerProvider, rp5<Preferences> notifierProvider, rp5<CourierScreen> analyticsProvider, rp5<Context> contextProvider, rp5<RemoteConfig2> experimentProvider) {
        this.apiProvider = apiProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.notifierProvider = notifierProvider;
        this.analyticsProvider = analyticsProvider;
        this.contextProvider = contextProvider;
        this.experimentProvider = experimentProvider;
    }

    public static DownloaderFactory create(rp5<DocumentsRepository> apiProvider, rp5<DownloadManager> downloadManagerProvider, rp5<Preferences> notifierProvider, rp5<CourierScreen> analyticsProvider, rp5<Context> contextProvider, rp5<RemoteConfig2> experimentProvider) {
        // Arguments keep the constructor's order, which differs from the field declaration order.
        return new DownloaderFactory(apiProvider, downloadManagerProvider, notifierProvider, analyticsProvider, contextProvider, experimentProvider);
    }

    /**
     * Argument order must match the OfferInteractorImpl constructor: repository, download manager,
     * preferences, courier screen, context, experiments.
     */
    public static OfferInteractorImpl newInstance(DocumentsRepository repository, DownloadManager downloadManager, Preferences preferences, CourierScreen courierScreen, Context context, RemoteConfig2 experiments) {
        return new OfferInteractorImpl(repository, downloadManager, preferences, courierScreen, context, experiments);
    }

    @Override
    public OfferInteractorImpl get() {
        // Every provider is queried on each call, so each instance gets what the providers return
        // at that moment.
        return newInstance(apiProvider.get(), downloadManagerProvider.get(), notifierProvider.get(), analyticsProvider.get(), contextProvider.get(), experimentProvider.get());
    }
}
