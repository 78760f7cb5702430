package unnamed

import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles in compose screens. */
class AppTypography(
    val title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
    val button: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
)

val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

/** The colour the screen's theme gives [attr] (0, transparent, when it gives none). */
@Composable
fun attrColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    return if (LocalContext.current.theme.resolveAttribute(attr, value, true)) value.data else 0
}
