package unnamed

import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

/** What the content over the activity (ComposeView.kt) is built from: the sheet's state. */
typealias ComposeHostScope = ModalBottomSheetState

/** What the sheet's content is laid out in. */
typealias ComposeHostContentScope = ColumnScope

/**
 * The content `addComposeToActivity` puts over the activity: a modal bottom sheet, a dimmed
 * screen with the sheet's content at its bottom, built from the sheet's state. Once the state is
 * hidden the view leaves its parent.
 */
object ComposeHost {
    @Composable
    fun Content(
        parent: ViewGroup,
        view: ComposeView,
        content: @Composable (ComposeHostScope) -> (@Composable (ComposeHostContentScope) -> Unit)
    ) {
        val state = remember { ModalBottomSheetState() }
        val sheetContent = content(state)
        if (state.isVisible) {
            Layout(content = {
                Column(
                    Modifier
                        .drawBehind { drawRect(SHEET_COLOR) }
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                    content = sheetContent
                )
            }, modifier = Modifier.drawBehind { drawRect(SCRIM_COLOR) }) { measurables, constraints ->
                val placeable = measurables.single().measure(constraints.copy(minHeight = 0))
                layout(constraints.maxWidth, constraints.maxHeight) {
                    placeable.placeRelative(0, constraints.maxHeight - placeable.height)
                }
            }
        } else {
            SideEffect { parent.post { parent.removeView(view) } }
        }
    }
}

private val SHEET_COLOR = Color(0xFF2B2B2B)
private val SCRIM_COLOR = Color(0x99000000)
