@file:JvmName("ComposeInline")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/*
 * The Compose calls that the compiler's Java output (LocationScreenKt) makes to inline members and
 * to members taking value classes (Dp, Color, TextAlign, Role), whose JVM names Java cannot call:
 * the same calls, with the sizes in dp as plain floats and colours as their packed longs.
 */

/** The composer a layout node's updater writes through. */
fun updater(composer: Composer): Composer = composer

/** Sets [value] on the node being composed through [block] when it is new or changed. */
fun <N, T> set(composer: Composer, value: T, block: N.(T) -> Unit) =
    Updater<N>(composer).set(value, block)

/** Runs [block] on the node being composed when it is new (Updater.init). */
fun <N> init(composer: Composer, block: N.() -> Unit) =
    Updater<N>(composer).init(block)

/** The composer a boxed SkippableUpdater writes through (what Java sees as its unbox). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun skippableComposer(updater: Any): Composer = (updater as SkippableUpdater<*>).composer

/** Composes a layout node's modifier, as Layout does. */
fun <N> materialize(materializer: (SkippableUpdater<N>, Composer, Int) -> Unit, composer: Composer) =
    materializer(SkippableUpdater(composer), composer, 0)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

fun roundedCorners(size: Float) = RoundedCornerShape(size.dp)

fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** A line of text in [color] and [style], centred. */
@Composable
fun centredText(text: String, modifier: Modifier, color: Long, style: TextStyle) {
    Text(text, modifier, Color(color.toULong()), textAlign = TextAlign.Center, style = style)
}
