package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A screen's action button: its label, drawn by [Companion.render]. */
class ActionButton private constructor(val text: String) {

    companion object {
        fun label(text: String) = ActionButton(text)

        /** The app's button in [color] with the label's text; a tap runs [onClick]. */
        @Composable
        @JvmName("render")
        fun render(button: ActionButton, color: Color, modifier: Modifier = Modifier, onClick: () -> Unit) {
            AppButton.Button(
                { Text(text = button.text, color = Color.White, style = LocalAppTypography.current.button) },
                color,
                modifier,
                onClick
            )
        }
    }
}
