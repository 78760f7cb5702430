/*
 * Holds the mutable state for laying out one piece of text in Compose: the text delegate, fixed
 * constraints, the latest layout input and result, layout coordinates, a callback, a selection
 * offset and a cursor value. A snapshot state named revision uses a never-equal policy, so each
 * write of Unit counts as a change. readRevision reads it and updateTextLayoutResult writes it, so
 * code that read the revision is invalidated on each new result.
 */
package unnamed;

import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutState {
    public final long constraints;
    public LayoutCoordinates layoutCoordinates;
    public TextLayoutInput layoutInput;
    public long cursorPosition = ComposeJava.unspecifiedColor();
    /**
     * Defaults to the no-op callback, so a caller can invoke it without a null check.
     */
    public Function1<? super TextLayoutResult, Unit> onTextLayout = DefaultOnTextLayout.INSTANCE;
    /**
     * neverEqualPolicy makes every setValue a change even though the value is always
     * Unit.INSTANCE, which is the only way a Unit state can signal anything.
     */
    public final MutableState<Unit> revision = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
    public long selectionOffset = PackedPosition.Companion.getZero();
    public TextDelegate textDelegate;
    public TextLayoutResult textLayoutResult;

    /**
     * constraints is fixed here, while the delegate can be replaced later through setTextDelegate.
     */
    public TextLayoutState(TextDelegate textLayoutParams, long constraints) {
        Intrinsics.checkNotNullParameter(textLayoutParams, "textDelegate");
        this.textDelegate = textLayoutParams;
        this.constraints = constraints;
    }

    public final Unit readRevision() {
        // The value is discarded; the read exists so the snapshot system records that the caller
        // depends on revision.
        this.revision.getValue();
        return Unit.INSTANCE;
    }

    public final void updateRevision(Unit unit) {
        this.revision.setValue(unit);
    }

    /**
     * revision is written on every new result, even though the value written is always Unit.INSTANCE.
     */
    public final void updateTextLayoutResult(TextLayoutResult textLayoutResult) {
        updateRevision(Unit.INSTANCE);
        this.textLayoutResult = textLayoutResult;
    }

    public final LayoutCoordinates getLayoutCoordinates() {
        return this.layoutCoordinates;
    }

    public final TextLayoutResult getTextLayoutResult() {
        return this.textLayoutResult;
    }

    /**
     * Narrows the stored callback type to the exact one. This works because only Function1 instances
     * accepting TextLayoutResult can be assigned.
     */
    public final Function1<TextLayoutResult, Unit> getOnTextLayout() {
        return (Function1<TextLayoutResult, Unit>) this.onTextLayout;
    }

    public final long getSelectionOffset() {
        return this.selectionOffset;
    }

    public final TextLayoutInput getLayoutInput() {
        return this.layoutInput;
    }

    public final long getConstraints() {
        return this.constraints;
    }

    public final TextDelegate getTextDelegate() {
        return this.textDelegate;
    }

    public final void setLayoutCoordinates(LayoutCoordinates layoutCoordinates) {
        this.layoutCoordinates = layoutCoordinates;
    }

    public final void setOnTextLayout(Function1<? super TextLayoutResult, Unit> function1) {
        // Rejecting null here, together with the non-null default, keeps onTextLayout non-null.
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onTextLayout = function1;
    }

    public final void setSelectionOffset(long selectionOffset) {
        this.selectionOffset = selectionOffset;
    }

    public final void setLayoutInput(TextLayoutInput layoutInput) {
        this.layoutInput = layoutInput;
    }

    public final void setCursorPosition(long cursorPosition) {
        this.cursorPosition = cursorPosition;
    }

    public final void setTextDelegate(TextDelegate textLayoutParams) {
        Intrinsics.checkNotNullParameter(textLayoutParams, "<set-?>");
        this.textDelegate = textLayoutParams;
    }
}
