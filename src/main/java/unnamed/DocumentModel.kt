/*
 * Describes a required document and carries it between Android components as a Parcelable, writing
 * and reading its fields by hand. The nested DocumentType writes its constant name and restores it
 * with valueOf. The outer writeToParcel and DocumentModelCreator.createFromParcel must handle the
 * fields in the same order: type, minCount, count, a status flag with an optional status name,
 * then the photo type list.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class DocumentModel(
    val type: DocumentType,
    val minCount: Int,
    val count: Int,
    var uploadingStatus: UploadingStatus? = null,
    val necessaryTypesPhoto: MutableList<String>? = null
) : Parcelable {

    /**
     * Each constant holds a string resource id from ResStrings, not a display string.
     */
    enum class DocumentType(val typeName: Int) : Parcelable {
        PASSPORT(ResStrings.passport),
        TIN(ResStrings.tin),
        PAIN(ResStrings.pain),
        MIGRATION_CARD(ResStrings.migrationCard),
        VALID_REGISTRATION(ResStrings.validRegistration),
        HEALTH_INSURANCE_POLICY(ResStrings.healthInsurancePolicy),
        PATENT(ResStrings.patent),
        STATE_DUTY_PAYMENT(ResStrings.stateDutyPayment),
        TEMPORARY_RESIDENT_PERMISSION(ResStrings.temporaryResidentPermission),
        RESIDENCE(ResStrings.residence),
        ADDITIONALLY(ResStrings.additionally);

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the constant name. This keeps a parcel valid if constants are reordered, but
         * renaming a constant breaks parcels that already hold the old name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

        companion object {
           // @JvmField exposes CREATOR as a static field, which is where the Android Parcelable
           // machinery looks for it.
           @JvmField
            val CREATOR: Parcelable.Creator<DocumentType> = DocumentTypeCreator()
        }

        class DocumentTypeCreator : Parcelable.Creator<DocumentType> {
            override fun createFromParcel(parcel: Parcel): DocumentType {
                // valueOf throws IllegalArgumentException for an unknown name, and the !! throws
                // if the string is null.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DocumentType?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class UploadingStatus {
        IS_UPLOADING, IS_UPLOADED, IS_ERROR;
    }

    /**
     * The write order here must match the read order in createFromParcel. Reordering either side
     * makes the reader misread every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeInt(minCount)
        parcel.writeInt(count)
        // 0 marks a missing status, 1 is followed by the status name
        if (uploadingStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(uploadingStatus!!.name)
        }
        // A null list is written with a null marker, and createStringArrayList reads it back as
        // null.
        parcel.writeStringList(necessaryTypesPhoto)
    }

    override fun describeContents(): Int {
        return 0
    }

    class DocumentModelCreator : Parcelable.Creator<DocumentModel> {
        override fun createFromParcel(parcel: Parcel): DocumentModel {
            return DocumentModel(
                DocumentType.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else UploadingStatus.valueOf(parcel.readString()!!),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<DocumentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentModel> = DocumentModelCreator()
    }
}
