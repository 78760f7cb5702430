/*
 * Converts a DocumentModel to a DocumentEntity by matching enum constants by name and passing the
 * counts and photo types through.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ItemModelMapper implements Mapper3<DocumentModel, DocumentEntity> {

    @NonNull
    @Override
    public DocumentEntity map(@NonNull final DocumentModel item) {
        // valueOf throws IllegalArgumentException when a name has no counterpart. A null upload
        // status stays null.
        return new DocumentEntity(
            DocumentEntity.DocumentType.valueOf(item.getType().name()),
            item.getMinCount(),
            item.getCount(),
            item.getUploadingStatus() != null ?
                DocumentEntity.UploadStatus.valueOf(item.getUploadingStatus().name()) : null,
            item.getNecessaryTypesPhoto()
        );
    }
}
