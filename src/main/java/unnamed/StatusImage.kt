/*
 * Draws the drawable chosen for a StatusType as a decorative image with no content description.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The icon of a status [type]. */
@Composable
fun StatusImage(type: StatusType) {
    // This when has no else branch, so a new StatusType constant won't compile until it gets an
    // icon here.
    val icon = when (type) {
        StatusType.SUCCESS -> R.drawable.ic_status_success
        StatusType.ERROR -> R.drawable.ic_status_error
    }
    Image(painter = painterResource(icon), contentDescription = null)
}
