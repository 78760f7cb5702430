package unnamed

/** A document type as the trackers name it: its code. */
class DocumentTypeMapper : Converter<DocumentEntity.DocumentType, AnalyticsEvents.DocumentItem> {
    override fun convert(item: DocumentEntity.DocumentType) = AnalyticsEvents.DocumentItem(item.code)
}
