/*
 * Dagger factory that builds a DocumentsPresenter from a document list interactor and an
 * entity-to-model mapper, then member-injects an optional error callback. Each get call pulls
 * fresh values from the three providers and returns a new presenter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Optional;

public final class DocumentsPresenterFactory implements Factory<DocumentsPresenter> {
    public final Provider<Mapper3<DocumentEntity, DocumentModel>> configProvider;
    public final Provider<Optional<ErrorCallback2>> optionalProvider;
    public final Provider<DocumentListInteractor> sessionProvider;

    public DocumentsPresenterFactory(Provider<DocumentListInteractor> sessionProvider, Provider<Mapper3<DocumentEntity, DocumentModel>> configProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public DocumentsPresenter get() {
        DocumentsPresenter newInstance = newInstance(this.sessionProvider.get(), this.configProvider.get());
        // Injection runs after construction, so the constructor cannot rely on the error callback
        // being set; the Optional is passed as it is, whether empty or not.
        Injector.inject(newInstance, this.optionalProvider.get());
        return newInstance;
    }

    public static DocumentsPresenterFactory create(Provider<DocumentListInteractor> sessionProvider, Provider<Mapper3<DocumentEntity, DocumentModel>> configProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        return new DocumentsPresenterFactory(sessionProvider, configProvider, optionalProvider);
    }

    /**
     * This constructor-only path does not inject the error callback.
     */
    public static DocumentsPresenter newInstance(DocumentListInteractor session, Mapper3<DocumentEntity, DocumentModel> mapper) {
        return new DocumentsPresenter(session, mapper);
    }
}
