package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the order confirmation screen or sheet confirms: the order, who confirms it, the code the
 * order shows (if any) and the kind of code asked for.
 */
@Parcelize
data class ConfirmationArg(
    val orderId: String,
    val type: ConfirmationType,
    val orderCode: String?,
    val codeType: CodeType
) : Parcelable
