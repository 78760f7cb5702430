/*
 * Decides the next focus target from a focus node's custom order. The node's wrapped modifiers
 * fill a fresh FocusOrder. The direction is then checked against each known direction in turn, and
 * the first match returns. Horizontal moves prefer the layout-relative start and end slots over
 * the absolute left and right ones.
 */
package unnamed;

import androidx.compose.ui.focus.FocusOrder;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ModifiedFocusNode;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CustomFocusSearchKt {
    /**
     * Maps a focus direction to the target stored in the node's focus order. Next, Previous,
     * Up and Down are read directly. Left and Right first try start or end, resolved by layout
     * direction. In and Out always give Default, and any other value throws IllegalStateException.
     */
    public static final FocusRequester findCustomFocusSearch(ModifiedFocusNode $this$customFocusSearch, int focusDirection, LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter($this$customFocusSearch, "$this$customFocusSearch");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // ui 1.1.1 keeps the targets in a FocusOrder that the node's wrapped modifiers fill in.
        FocusOrder focusOrder = new FocusOrder();
        // Every target read below comes from what this call populated, so nothing from an earlier
        // search carries over.
        $this$customFocusSearch.getWrapped$ui_release().populateFocusOrder(focusOrder);
        if (FocusDirections.matches(focusDirection, FocusDirections.next())) {
            return focusOrder.getNext();
        }
        if (FocusDirections.matches(focusDirection, FocusDirections.previous())) {
            return focusOrder.getPrevious();
        }
        if (FocusDirections.matches(focusDirection, FocusDirections.up())) {
            return focusOrder.getUp();
        }
        if (FocusDirections.matches(focusDirection, FocusDirections.down())) {
            return focusOrder.getDown();
        }
        if (FocusDirections.matches(focusDirection, FocusDirections.left())) {
            FocusRequester target;
            // Left reads start under Ltr and end under Rtl. For example, an Rtl layout whose end
            // slot holds requester R returns R without reading the left slot.
            switch (layoutDirection) {
                case Ltr: {
                    target = focusOrder.getStart();
                    break;
                }
                case Rtl: {
                    target = focusOrder.getEnd();
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            FocusRequester i = target;
            // Default counts as unset: clearing it to null makes the return fall back to the
            // absolute left slot, which may itself be Default.
            if (Intrinsics.areEqual(i, FocusRequester.Companion.getDefault())) {
                i = null;
            }
            FocusRequester v = i;
            return v == null ? focusOrder.getLeft() : v;
        }
        if (FocusDirections.matches(focusDirection, FocusDirections.right())) {
            FocusRequester target;
            // This mirrors the Left case: end under Ltr and start under Rtl, with a Default value
            // falling back to the right slot.
            switch (layoutDirection) {
                case Ltr: {
                    target = focusOrder.getEnd();
                    break;
                }
                case Rtl: {
                    target = focusOrder.getStart();
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            FocusRequester v = target;
            if (Intrinsics.areEqual(v, FocusRequester.Companion.getDefault())) {
                v = null;
            }
            FocusRequester v2 = v;
            return v2 == null ? focusOrder.getRight() : v2;
        }
        // In and Out never consult the populated order.
        if (FocusDirections.matches(focusDirection, FocusDirections.in())) {
            return FocusRequester.Companion.getDefault();
        }
        if (FocusDirections.matches(focusDirection, FocusDirections.out())) {
            return FocusRequester.Companion.getDefault();
        }
        // Reached only for an int that matches none of the eight directions above.
        throw new IllegalStateException("invalid FocusDirection".toString());
    }
}
