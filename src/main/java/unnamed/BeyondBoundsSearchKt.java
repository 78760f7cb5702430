/*
 * Runs a caller-supplied block inside a scope on the element's ScopedValueProvider, with the scope
 * chosen by focus direction. Each of the six supported directions maps to one PointerEventTypes
 * constant. That constant is passed with the block to withScope, and withScope's return value
 * becomes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BeyondBoundsSearchKt {
	public static final <T> T searchBeyondBounds(FocusableElement $this$searchBeyondBounds, int direction, Function1<? super ScopedValueProvider.ScopedFlag, ? extends T> block) {
		int type;
		Intrinsics.checkNotNullParameter($this$searchBeyondBounds, "$this$searchBeyondBounds");
		Intrinsics.checkNotNullParameter(block, "block");
		ScopedValueProvider delegatableNode = $this$searchBeyondBounds.getScopedValueProvider();
		// Stays null when the element has no ScopedValueProvider; in that case the block never
		// runs and null is returned.
		T result = null;

		if (delegatableNode != null) {
			if (FocusDirections.matches(direction, FocusDirections.up())) {
				type = ScopedValueProvider.PointerEventTypes.Companion.getTYPE_FLING();
			} else if (FocusDirections.matches(direction, FocusDirections
					.right())) {
				type = ScopedValueProvider.PointerEventTypes.Companion.getTYPE_DRAG();
			} else if (FocusDirections.matches(direction, FocusDirections
					.left())) {
				type = ScopedValueProvider.PointerEventTypes.Companion.getTYPE_LONG_PRESS();
			} else if (FocusDirections.matches(direction, FocusDirections
					.previous())) {
				type = ScopedValueProvider.PointerEventTypes.Companion.getTYPE_TAP();
			} else if (FocusDirections.matches(direction, FocusDirections
					.next())) {
				type = ScopedValueProvider.PointerEventTypes.Companion.getTYPE_DOUBLE_TAP();
			} else {
				// Down is checked last. A direction that matches none of the six throws
				// IllegalStateException instead of running the block.
				if (!FocusDirections.matches(direction, FocusDirections
						.down())) {
					throw new IllegalStateException("Unsupported direction for beyond bounds layout".toString());
				}

				type = ScopedValueProvider.PointerEventTypes.Companion.getTYPE_CANCEL();
			}
			result = delegatableNode.withScope(type, block);
		}

		return result;
	}
}
