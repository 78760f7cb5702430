package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The covid data screen's model (its arguments and saved state): whether the data opens for editing once sent. */
@Parcelize
data class CovidDataModel(val isEditable: Boolean) : Parcelable
