package unnamed;

public final class BeyondBoundsSearchKt {
	public static final <T> T searchBeyondBounds(FocusableElement $this$searchBeyondBounds, int direction, Function1<? super ScopedValueProvider.ScopedFlag, ? extends T> block) {
		int type;
		Checks.checkParameterIsNotNull($this$searchBeyondBounds, "$this$searchBeyondBounds");
		Checks.checkParameterIsNotNull(block, "block");
		ScopedValueProvider delegatableNode = $this$searchBeyondBounds.getScopedValueProvider();
		T result = null;

		if (delegatableNode != null) {
			if (FocusDirection.l(direction, FocusDirection.Companion.h())) {
				type = ScopedValueProvider.PointerEventTypes.Companion.getTypeFling();
			} else if (FocusDirection.l(direction, FocusDirection
					.Companion.a())) {
				type = ScopedValueProvider.PointerEventTypes.Companion.getTypeDrag();
			} else if (FocusDirection.l(direction, FocusDirection
					.Companion.c())) {
				type = ScopedValueProvider.PointerEventTypes.Companion.getTypeLongPress();
			} else if (FocusDirection.l(direction, FocusDirection
					.Companion.g())) {
				type = ScopedValueProvider.PointerEventTypes.Companion.getTypeTap();
			} else if (FocusDirection.l(direction, FocusDirection
					.Companion.d())) {
				type = ScopedValueProvider.PointerEventTypes.Companion.getTypeDoubleTap();
			} else {
				if (!FocusDirection.l(direction, FocusDirection.Companion
						.f())) {
					throw new IllegalStateException("Unsupported direction for beyond bounds layout".toString());
				}

				type = ScopedValueProvider.PointerEventTypes.Companion.getTypeCancel();
			}
			result = delegatableNode.withScope(type, block);
		}

		return result;
	}
}
