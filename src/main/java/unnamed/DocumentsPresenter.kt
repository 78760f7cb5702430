package unnamed

/**
 * The documents list's presenter (DocumentsPresenterFactory builds it): the interactor's documents
 * and their mapper to the list's models.
 */
class DocumentsPresenter(
    val interactor: DocumentListInteractor,
    val mapper: Mapper3<DocumentEntity, DocumentModel>
) : ViewModelBase()
