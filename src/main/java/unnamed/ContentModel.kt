/*
 * Defines parcelable content models that pair an image resource with text and an optional profile
 * action. Each subclass writes its fields to a Parcel in a fixed order, and its CREATOR reads them
 * back in that same order. The nullable action is stored as an int flag, 0 for null and 1
 * otherwise. When the flag is 1 it is followed by the enum name, which is restored with valueOf.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

sealed class ContentModel(
    open val storyAction: ProfileAction?,
): Parcelable {

    data class LocalImageWithHeaderContentModel(
        @DrawableRes val drawableId: Int,
        val header: String,
        override val storyAction: ProfileAction? = null,
    ) : ContentModel(storyAction), Parcelable {

        /**
         * Named CREATOR so the companion compiles to the static CREATOR field that Parcelable
         * lookups expect.
         */
        companion object CREATOR : Parcelable.Creator<LocalImageWithHeaderContentModel> {
            override fun createFromParcel(parcel: Parcel) = LocalImageWithHeaderContentModel(
                drawableId = parcel.readInt(),
                header = parcel.readString()!!,
                // nullable, читаем по флагу
                storyAction = if (parcel.readInt() == 0) null else ProfileAction.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<LocalImageWithHeaderContentModel?> {
                return kotlin.arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents() = 0

        /**
         * The order must mirror createFromParcel. For example, a null action writes drawableId,
         * header, 0, while SHOW writes drawableId, header, 1, "SHOW".
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(drawableId)
            out.writeString(header)

            // Флаг для нулабельных значений
            val action = storyAction
            if (action == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(action.name)
            }
        }
    }

    /**
     * Unlike the header model, storyAction has no default, so callers must pass it even when it is
     * null.
     */
    data class LocalImageAndTextContentModel(
        @DrawableRes val drawableId: Int,
        val title: String,
        val description: String,
        override val storyAction: ProfileAction?,
    ) : ContentModel(storyAction), Parcelable {

        companion object CREATOR : Parcelable.Creator<LocalImageAndTextContentModel> {
            override fun createFromParcel(parcel: Parcel) = LocalImageAndTextContentModel(
                drawableId = parcel.readInt(),
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                // nullable, читаем по флагу
                storyAction = if (parcel.readInt() == 0) null else ProfileAction.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<LocalImageAndTextContentModel?> {
                return kotlin.arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Writes drawableId, title and description, then the action flag and optional name, in
         * exactly the order createFromParcel reads them.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(drawableId)
            out.writeString(title)
            out.writeString(description)

            // Флаг для нулабельных значений
            val action = storyAction
            if (action == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(action.name)
            }
        }
    }
}
