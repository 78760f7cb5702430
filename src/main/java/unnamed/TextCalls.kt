@file:JvmName("TextCalls")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material's Text for Java: the same parameters, colors and text units as their packed longs and
 * the overflow as its int, as Java passes them (Java cannot call Text by its mangled JVM name).
 * Its JVM name is Text, so the Java copies keep their call and its arguments.
 */
@JvmName("Text")
@Composable
fun textForJava(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = TextUnit.Unspecified.packedValue,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = TextUnit.Unspecified.packedValue,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = TextUnit.Unspecified.packedValue,
    overflow: Int = TextOverflow.Clip.value,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = {},
    style: TextStyle? = LocalTextStyle.current
) {
    Text(
        text,
        modifier ?: Modifier,
        Color(color.toULong()),
        TextUnit(fontSize),
        fontStyle,
        fontWeight,
        fontFamily,
        TextUnit(letterSpacing),
        textDecoration,
        textAlign,
        TextUnit(lineHeight),
        TextOverflow(overflow),
        softWrap,
        maxLines,
        onTextLayout ?: {},
        style ?: LocalTextStyle.current
    )
}
