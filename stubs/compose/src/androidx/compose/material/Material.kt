/*
 * Compose material stand-in (stubs/compose, see foundation/layout/Column.kt): the text, the text
 * field's decoration and its colours, as the app's compose screens call them. Text is drawn by the
 * platform's TextView.
 */
package androidx.compose.material

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialApi

/** A line of text in the colour and style given ([color] over the style's colour). */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = TextStyle.Default
) {
    AndroidView(factory = ::TextView, modifier = modifier, update = { view ->
        view.text = text
        val textColor = if (color.isSpecified) color else style.color
        if (textColor.isSpecified) view.setTextColor(textColor.toArgb())
        if (style.fontSize.isSpecified) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
        val weight = style.fontWeight
        if (weight != null) view.paint.isFakeBoldText = weight >= FontWeight.SemiBold
    })
}

/** A text field's colours. */
class TextFieldColors(
    val textColor: Color,
    val backgroundColor: Color,
    val cursorColor: Color,
    val placeholderColor: Color,
    val focusedIndicatorColor: Color,
    val unfocusedIndicatorColor: Color
)

object TextFieldDefaults {
    fun textFieldColors(
        textColor: Color = Color.Black,
        backgroundColor: Color = Color.Transparent,
        cursorColor: Color = Color.Black,
        placeholderColor: Color = Color.Gray,
        focusedIndicatorColor: Color = Color.Black,
        unfocusedIndicatorColor: Color = Color.Gray
    ) = TextFieldColors(textColor, backgroundColor, cursorColor, placeholderColor, focusedIndicatorColor, unfocusedIndicatorColor)

    /**
     * The field on its background with its indicator line below; the placeholder over it while
     * the value is empty.
     */
    @Composable
    fun TextFieldDecorationBox(
        value: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: MutableInteractionSource,
        placeholder: @Composable (() -> Unit)? = null,
        contentPadding: PaddingValues = PaddingValues(),
        colors: TextFieldColors = textFieldColors()
    ) {
        val decorated = Modifier
            .drawBehind {
                drawRect(colors.backgroundColor)
                drawLine(colors.unfocusedIndicatorColor, Offset(0f, size.height), Offset(size.width, size.height))
            }
            .padding(contentPadding)
        Layout(content = {
            innerTextField()
            if (value.isEmpty() && placeholder != null) placeholder()
        }, modifier = decorated) { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
            val width = maxOf(placeables.maxOfOrNull { it.width } ?: 0, constraints.minWidth)
            val height = maxOf(placeables.maxOfOrNull { it.height } ?: 0, constraints.minHeight)
            layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
        }
    }
}
