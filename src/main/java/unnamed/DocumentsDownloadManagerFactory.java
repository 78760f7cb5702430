/*
 * Dagger-style provider that builds a DocumentsDownloadManager on each get() by taking a Context
 * and a Preferences from their providers and passing them to the module's factory method. No
 * instance is cached. The static create and provideDocumentsDownloadManager methods let generated
 * code build the factory, or the manager directly, without going through an instance.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager;

public final class DocumentsDownloadManagerFactory implements Provider<DocumentsDownloadManager> {
    public final DocumentsModule module;
    public final Provider<Context> contextProvider;
    public final Provider<Preferences> serviceProvider;

    public DocumentsDownloadManagerFactory(DocumentsModule module, Provider<Context> provider, Provider<Preferences> provider2) {
        this.module = module;
        this.contextProvider = provider;
        this.serviceProvider = provider2;
    }

    public static DocumentsDownloadManagerFactory create(DocumentsModule module, Provider<Context> provider, Provider<Preferences> provider2) {
        return new DocumentsDownloadManagerFactory(module, provider, provider2);
    }

    public static DocumentsDownloadManager provideDocumentsDownloadManager(DocumentsModule module, Context context, Preferences preferences) {
        // checkNotNull turns a null returned by the module into a NullPointerException, so null is
        // never injected.
        return Preconditions.checkNotNull(module.provideDocumentsDownloadManager(context, preferences));
    }

    @Override
    public DocumentsDownloadManager get() {
        return provideDocumentsDownloadManager(this.module, this.contextProvider.get(), this.serviceProvider.get());
    }
}
