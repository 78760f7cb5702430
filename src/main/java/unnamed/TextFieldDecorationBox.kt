/*
 * Draws a text field's surroundings in one Box: the background, a 1 dp line along the bottom edge,
 * the content padding, and the placeholder under the inner field while the visually transformed
 * text is empty. Colours come from TextFieldColors for the enabled state, with the error state
 * off.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The material text field's decoration around a [androidx.compose.foundation.text.BasicTextField]
 * (material's own comes with its 1.2 line; the served one is 1.0): the field on its background
 * with its indicator line below, the placeholder in its colour while the shown text is empty.
 */
@ExperimentalMaterialApi
@Composable
fun TextFieldDefaults.TextFieldDecorationBox(
    value: String,
    innerTextField: @Composable () -> Unit,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: InteractionSource,
    placeholder: @Composable (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
    colors: TextFieldColors = textFieldColors()
) {
    // The placeholder test reads the transformed text, so a transformation that adds characters to
    // an empty value, such as a fixed prefix, hides the placeholder.
    val shown = visualTransformation.filter(AnnotatedString(value)).text.text
    // Passing false as the error flag keeps the line out of the error colour; focus still comes
    // through interactionSource.
    val indicatorColor = colors.indicatorColor(enabled, false, interactionSource).value
    // Background and line come before padding in the chain, so both span the whole box, padding
    // included.
    val decorated = Modifier
        .background(colors.backgroundColor(enabled).value)
        .drawBehind {
            // Drawn at y = size.height, the bottom edge, 1 dp thick, over the background.
            drawLine(indicatorColor, Offset(0f, size.height), Offset(size.width, size.height), 1.dp.toPx())
        }
        .padding(contentPadding)
    Box(decorated) {
        // The placeholder is composed before innerTextField, so the field's content lies on top of
        // it.
        if (shown.isEmpty() && placeholder != null) {
            // Content that does not set its own colour takes the placeholder colour from
            // LocalContentColor.
            CompositionLocalProvider(LocalContentColor provides colors.placeholderColor(enabled).value, content = placeholder)
        }
        innerTextField()
    }
}
