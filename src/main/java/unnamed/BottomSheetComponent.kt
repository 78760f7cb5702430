/*
 * Hosts a modal bottom sheet inside a ComposeView that the caller attaches to a classic ViewGroup,
 * and detaches that view once the sheet has been dismissed. BottomSheet draws the sheet: rounded
 * top corners, a small drag handle, and the caller's body placed below the handle.
 * BottomSheetWrapper owns the sheet state. The sheet starts Hidden and is opened on first
 * composition, and when it later settles back to Hidden the wrapper removes composeView from
 * parent. The body lambda is built from the sheet state, so the body can drive the sheet itself,
 * and hiding it leads to removal of the view.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

interface BottomSheetComponent {

    companion object {
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        fun BottomSheet(
            sheetState: ModalBottomSheetState,
            bottomSheetContent: @Composable BoxScope.() -> Unit,
            content: @Composable () -> Unit,
        ) {
            ModalBottomSheetLayout(
                sheetBackgroundColor = Color(themeColor(AppColor.SheetBackground)),
                sheetShape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                ),
                sheetContent = {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    ) {
                        // The handle is pinned top-centre, and the body is chained to the handle's
                        // bottom edge, so the body's position depends on the handle.
                        val (handle, sheetBody) = createRefs()

                        // Drag handle centered at the top of the sheet
                        Box(
                            Modifier
                                .size(37.dp, 4.dp)
                                .clip(CircleShape)
                                .background(Color(themeColor(AppColor.SheetHandle)))
                                .constrainAs(handle) {
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    top.linkTo(parent.top)
                                }
                        )

                        Box(
                            modifier = Modifier.constrainAs(sheetBody) {
                                // The body starts 16.dp below the 4.dp-tall handle, so with the
                                // 16.dp outer padding the caller's content begins 16 + 4 + 16 =
                                // 36.dp below the sheet's top edge.
                                top.linkTo(handle.bottom, margin = 16.dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                        ) {
                            bottomSheetContent()
                        }
                    }
                },
                sheetState = sheetState,
                content = content,
            )
        }

        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        fun BottomSheetWrapper(
            parent: ViewGroup,
            composeView: ComposeView,
            sheetContentWithCLickListener: @Composable (ModalBottomSheetState) -> @Composable BoxScope.() -> Unit,
            content: @Composable () -> Unit = {}
        ) = AppTheme {
            // The sheet starts Hidden, so the first run of the effect below sees Hidden with
            // visible still false and opens the sheet instead of removing the view.
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

            // This flag separates the initial Hidden state from a Hidden state reached after the
            // sheet has been shown, which is the only case that removes the view.
            var visible by remember { mutableStateOf(false) }

            BottomSheet(
                sheetState = sheetState,
                bottomSheetContent = sheetContentWithCLickListener(sheetState),
                content = content,
            )

            // Shows the sheet once, then removes the host view when it is hidden again
            LaunchedEffect(sheetState.currentValue) {
                // The effect is keyed on currentValue, so it restarts each time the sheet settles
                // in a new state; Expanded and HalfExpanded fall to the else branch and do
                // nothing.
                when (sheetState.currentValue) {
                    ModalBottomSheetValue.Hidden ->
                        if (visible) {
                            // This is the second time the sheet is Hidden: it was shown and then
                            // dismissed, so the host view is detached and this composition ends
                            // with it.
                            parent.removeView(composeView)
                        } else {
                            // The flag is set before show() suspends, so any later return to
                            // Hidden takes the removal branch rather than reopening the sheet.
                            visible = true
                            sheetState.show()
                        }
                    else -> Unit
                }
            }
        }
    }
}
