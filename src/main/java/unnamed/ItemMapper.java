/*
 * Converts a stored document entity into the document model, translating enums through their
 * constant names and copying the counts and required photo types as they are.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Document model mapper implementation.
 *
 */
public final class ItemMapper implements Mapper3<DocumentEntity, DocumentModel> {

    @Override
    public DocumentModel map(DocumentEntity from) {
        Intrinsics.checkNotNullParameter(from, "item");
        // Type names must match between the two enums; a name with no counterpart makes valueOf
        // throw IllegalArgumentException.
        DocumentModel.DocumentType type =
                DocumentModel.DocumentType.valueOf(from.getType().name());
        int minCount = from.getMinCount();
        int count = from.getCount();
        // A null upload status stays null in the model instead of being mapped.
        DocumentModel.UploadingStatus status = null;
        DocumentEntity.UploadStatus uploadStatus = from.getUploadingStatus();
        if (uploadStatus != null) {
            String name = uploadStatus.name();
            if (name != null) {
                status = DocumentModel.UploadingStatus.valueOf(name);
            }
        }
        List<String> necessaryTypesPhoto = from.getNecessaryTypesPhoto();
        return new DocumentModel(type, minCount, count, status, necessaryTypesPhoto);
    }
}
