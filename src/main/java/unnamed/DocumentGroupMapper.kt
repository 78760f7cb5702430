package unnamed

/**
 * The camera's frame for the passport page a photo still missing is of (a DocumentEntity.DocumentGroup
 * name, as the photo help's PhotoHelpTypeMapper reads it); any other passport's page without one.
 */
class DocumentGroupMapper : Converter<String?, CameraFragmentFactory.PassportPageType> {
    override fun convert(item: String?) =
        item?.let { PhotoHelpTypeMapper().map(it) }?.let { PhotoTypeMapper().map(it) }
            ?: CameraFragmentFactory.PassportPageType.ANOTHER_PASSPORT
}
