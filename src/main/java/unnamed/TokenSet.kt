package unnamed

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * A ripple's theme as Java implements it (material's RippleTheme has a Color member Java cannot
 * write): the ripple's packed color and its alphas, read in composition.
 */
interface TokenSet {
    fun getColor(composer: Composer, changed: Int): Long

    fun getBrush(composer: Composer, changed: Int): RippleAlpha

    companion object {
        /** Material's default ripple color over the packed [contentColor], light or dark theme. */
        fun colorOf(contentColor: Long, lightTheme: Boolean): Long =
            RippleTheme.defaultRippleColor(Color(contentColor.toULong()), lightTheme).value.toLong()

        /** Material's default ripple alphas over the packed [contentColor], light or dark theme. */
        fun brushOf(contentColor: Long, lightTheme: Boolean): RippleAlpha =
            RippleTheme.defaultRippleAlpha(Color(contentColor.toULong()), lightTheme)
    }
}
