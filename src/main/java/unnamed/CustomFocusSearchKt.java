package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class CustomFocusSearchKt {
    /**
     * Maps a focus direction to the target stored in the node's focus properties. Next, Previous,
     * Up and Down are read directly. Left and Right first try start or end, resolved by layout
     * direction. In and Out always give Default, and any other value throws IllegalStateException.
     */
    public static final FocusTarget findCustomFocusSearch(FocusOwnerNode $this$customFocusSearch, int focusDirection, LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter($this$customFocusSearch, "$this$customFocusSearch");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        FocusDirection.Companion directions = FocusDirection.Companion;
        if (FocusDirection.matches(focusDirection, directions.getNext())) {
            return $this$customFocusSearch.getFocusProperties().getNext();
        }
        if (FocusDirection.matches(focusDirection, directions.getPrevious())) {
            return $this$customFocusSearch.getFocusProperties().getPrevious();
        }
        if (FocusDirection.matches(focusDirection, directions.getUp())) {
            return $this$customFocusSearch.getFocusProperties().getUp();
        }
        if (FocusDirection.matches(focusDirection, directions.getDown())) {
            return $this$customFocusSearch.getFocusProperties().getDown();
        }
        // In LTR, left means start; in RTL, it means end. A start or end equal to Default counts
        // as unset, and the explicit left property is used instead.
        if (FocusDirection.matches(focusDirection, directions.getLeft())) {
            FocusTarget target;
            switch (layoutDirection) {
                case Ltr: {
                    target = $this$customFocusSearch.getFocusProperties().getStart();
                    break;
                }
                case Rtl: {
                    target = $this$customFocusSearch.getFocusProperties().getEnd();
                    break;
                }
                default: {
                    // Reached only if LayoutDirection gains a value beyond Ltr and Rtl.
                    throw new NoWhenBranchMatchedException();
                }
            }
            FocusTarget i = target;
            if (Intrinsics.areEqual(i, FocusTarget.Companion.getDefault())) {
                i = null;
            }
            FocusTarget v = i;
            return v == null ? $this$customFocusSearch.getFocusProperties().getLeft() : v;
        }
        // Mirror of the left case: right means end in LTR and start in RTL, and it falls back to
        // the right property when that value is Default.
        if (FocusDirection.matches(focusDirection, directions.getRight())) {
            FocusTarget target;
            switch (layoutDirection) {
                case Ltr: {
                    target = $this$customFocusSearch.getFocusProperties().getEnd();
                    break;
                }
                case Rtl: {
                    target = $this$customFocusSearch.getFocusProperties().getStart();
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            FocusTarget v = target;
            if (Intrinsics.areEqual(v, FocusTarget.Companion.getDefault())) {
                v = null;
            }
            FocusTarget v2 = v;
            return v2 == null ? $this$customFocusSearch.getFocusProperties().getRight() : v2;
        }
        if (FocusDirection.matches(focusDirection, directions.getIn())) {
            return FocusTarget.Companion.getDefault();
        }
        if (FocusDirection.matches(focusDirection, directions.getOut())) {
            return FocusTarget.Companion.getDefault();
        }
        throw new IllegalStateException("invalid FocusDirection".toString());
    }
}
