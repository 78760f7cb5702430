package unnamed

import android.content.Context
import android.view.View

/** The onboarding screens' shorthands: a link opened in its app, a text copied, a view shown or hidden. */
fun Context.openLink(url: String) = DimensionUtils.openLink(this, url)

fun Context.copyToClipboard(text: String) = PhoneIntents.copyToClipboard(this, text, text)

fun View.visible(visible: Boolean, animated: Boolean = false) = setVisibleAnimated(visible, animated)
