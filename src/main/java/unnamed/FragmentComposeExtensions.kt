@file:JvmName("FragmentComposeExtensions")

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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.savedstate.ViewTreeSavedStateRegistryOwner

/**
 * Shows a modal bottom sheet over the fragment's activity: a dimmed screen with the sheet's
 * content at its bottom, built from the sheet's state. Once the state is hidden the sheet leaves
 * the activity. The sheet lives with the fragment's view, its view models and saved state are the
 * fragment's.
 */
fun addComposeToActivity(
    fragment: Fragment,
    sheetContent: @Composable (ModalBottomSheetState) -> @Composable ColumnScope.() -> Unit
) {
    val root = fragment.requireActivity().findViewById<ViewGroup>(android.R.id.content)
    val sheet = ComposeView(root.context)
    ViewTreeLifecycleOwner.set(sheet, fragment.viewLifecycleOwner)
    ViewTreeViewModelStoreOwner.set(sheet, fragment)
    ViewTreeSavedStateRegistryOwner.set(sheet, fragment)
    sheet.setContent {
        val state = remember { ModalBottomSheetState() }
        val content = sheetContent(state)
        if (state.isVisible) {
            Layout(content = {
                Column(
                    Modifier
                        .drawBehind { drawRect(SHEET_COLOR) }
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                    content = content
                )
            }, modifier = Modifier.drawBehind { drawRect(SCRIM_COLOR) }) { measurables, constraints ->
                val placeable = measurables.single().measure(constraints.copy(minHeight = 0))
                layout(constraints.maxWidth, constraints.maxHeight) {
                    placeable.placeRelative(0, constraints.maxHeight - placeable.height)
                }
            }
        } else {
            SideEffect { root.post { root.removeView(sheet) } }
        }
    }
    root.addView(sheet, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
}

private val SHEET_COLOR = Color(0xFF2B2B2B)
private val SCRIM_COLOR = Color(0x99000000)
