package unnamed

import android.os.Parcelable

/**
 * Sealed, so every subclass must live in this package and module and implement Parcelable.
 */
sealed class ParcelableBase : Parcelable
