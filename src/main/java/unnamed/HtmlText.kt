package unnamed

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * The string's HTML markup as styled text (bold, links...), as the message and dialog texts
 * arrive from the backend.
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
