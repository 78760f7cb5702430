package unnamed

/** A document as the screens pass it (parcelled) to the one the upload keeps. */
class DocumentMapper : Converter<DocumentModel, DocumentEntity> {
    override fun convert(item: DocumentModel) = DocumentEntity(
        DocumentEntity.DocumentType.valueOf(item.type.name),
        item.minCount,
        item.count,
        item.uploadingStatus?.let { DocumentEntity.UploadStatus.valueOf(it.name) },
        item.necessaryTypesPhoto
    )
}
