/*
 * Models one required document: its type, minimum and current counts, a mutable upload status and
 * the photo types it needs. Three nested enums name the document groups, the document types with
 * their code and title resource, and the upload states. Equality and hashing cover all five
 * fields, so changing the upload status changes both.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentEntity {

    public final DocumentType type;
    public final int minCount;
    public final int count;

    /**
     * The only mutable field; hashCode reads it, so an entity held in a hash-based collection
     * should not have its status changed while it is there.
     */
    public UploadStatus uploadingStatus;

    public final List<String> necessaryTypesPhoto;

    public enum DocumentGroup {
        RUSSIA_MAIN,
        RUSSIA_REGISTRATION,
        RUSSIA_EARLIER_DOCUMENTS;

        /**
         * Returns a new array on each call, in declaration order, so callers may change it freely.
         */
        public static final DocumentGroup[] all() {
            return new DocumentGroup[]{RUSSIA_MAIN, RUSSIA_REGISTRATION, RUSSIA_EARLIER_DOCUMENTS};
        }
    }

    /**
     * Each type carries a string code and a string resource ID for its title.
     */
    public enum DocumentType {
        PASSPORT("passport", ResStrings.passport),
        TIN("tin", ResStrings.tin),
        PAIN("pain", ResStrings.pain),
        MIGRATION_CARD("migration_card", ResStrings.migrationCard),
        VALID_REGISTRATION("valid_registration", ResStrings.validRegistration),
        HEALTH_INSURANCE_POLICY("health_insurance_policy", ResStrings.healthInsurancePolicy),
        PATENT("patent", ResStrings.patent),
        STATE_DUTY_PAYMENT("state_duty_payment", ResStrings.stateDutyPayment),
        TEMPORARY_RESIDENT_PERMISSION("temproary_resident_permission", ResStrings.temporaryResidentPermission),
        RESIDENCE("residence", ResStrings.residence),
        ADDITIONALLY("additionally", ResStrings.additionally);

        /**
         * Lists all eleven types in declaration order, as a fresh array.
         */
        public static final DocumentType[] all() {
            return new DocumentType[]{PASSPORT, TIN, PAIN, MIGRATION_CARD, VALID_REGISTRATION, HEALTH_INSURANCE_POLICY, PATENT, STATE_DUTY_PAYMENT, TEMPORARY_RESIDENT_PERMISSION, RESIDENCE, ADDITIONALLY};
        }

        private final String type;
        private final int typeName;

        DocumentType(String type, int typeName) {
            this.type = type;
            this.typeName = typeName;
        }

        public final String getCode() {
            return this.type;
        }

        /**
         * Gives the resource ID, not the text; turning it into text needs a Context or Resources.
         */
        public final int getTitleResId() {
            return this.typeName;
        }
    }

    public enum UploadStatus {
        IS_UPLOADING,
        IS_UPLOADED,
        IS_ERROR;

        public static final UploadStatus[] all() {
            return new UploadStatus[]{IS_UPLOADING, IS_UPLOADED, IS_ERROR};
        }
    }

    /**
     * Only type is checked for null; the status and the photo list may be null, and equals,
     * hashCode and toString all accept null for both.
     */
    public DocumentEntity(DocumentType type, int minCount, int count, UploadStatus uploadingStatus, List<String> necessaryTypesPhoto) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.minCount = minCount;
        this.count = count;
        this.uploadingStatus = uploadingStatus;
        this.necessaryTypesPhoto = necessaryTypesPhoto;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getMinCount() {
        return this.minCount;
    }

    public final List<String> getNecessaryTypesPhoto() {
        return this.necessaryTypesPhoto;
    }

    public final DocumentType getType() {
        return this.type;
    }

    public final UploadStatus getUploadingStatus() {
        return this.uploadingStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentEntity)) {
            return false;
        }

        DocumentEntity documentEntity = (DocumentEntity) other;
        // Enums compare by identity, so != is enough for type and status.
        if (this.type != documentEntity.type) {
            return false;
        }
        if (this.minCount != documentEntity.minCount) {
            return false;
        }
        if (this.count != documentEntity.count) {
            return false;
        }
        if (this.uploadingStatus != documentEntity.uploadingStatus) {
            return false;
        }
        return Intrinsics.areEqual(this.necessaryTypesPhoto, documentEntity.necessaryTypesPhoto);
    }

    public final void setUploadingStatus(UploadStatus uploadingStatus) {
        this.uploadingStatus = uploadingStatus;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, counting a null status or list as 0, and int
        // overflow wraps. For example, with minCount 1, count 2 and both nullable fields null, the
        // result is h*923521 + 31713 for type hash h.
        return (((((((this.type.hashCode() * 31) + this.minCount) * 31) + this.count) * 31) + (this.uploadingStatus == null ? 0 : this.uploadingStatus.hashCode())) * 31) + (this.necessaryTypesPhoto != null ? this.necessaryTypesPhoto.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DocumentEntity(type=" + this.type + ", minCount=" + this.minCount + ", count=" + this.count + ", uploadingStatus=" + this.uploadingStatus + ", necessaryTypesPhoto=" + this.necessaryTypesPhoto + ')';
    }
}
