package unnamed;

import android.content.Context;

import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager;

public final class DocumentsDownloadManagerFactory implements BindingFactory<DocumentsDownloadManager> {
    public final AppModule module;

    public final DependencyProvider<Context> contextProvider;

    public final DependencyProvider<Preferences> preferencesProvider;

    public DocumentsDownloadManagerFactory(AppModule appModule, DependencyProvider<Context> contextProvider, DependencyProvider<Preferences> preferencesProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public DocumentsDownloadManager get() {
        return provideDocumentsDownloadManager(this.module, this.contextProvider.get(), this.preferencesProvider.get());
    }

    public static DocumentsDownloadManagerFactory create(AppModule appModule, DependencyProvider<Context> contextProvider, DependencyProvider<Preferences> preferencesProvider) {
        return new DocumentsDownloadManagerFactory(appModule, contextProvider, preferencesProvider);
    }

    public static DocumentsDownloadManager provideDocumentsDownloadManager(AppModule appModule, Context context, Preferences prefs) {
        return ProvisionChecks.requireProvided(appModule.createDocumentsDownloadManager(context, prefs));
    }
}
