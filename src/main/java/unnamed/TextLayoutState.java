package unnamed;

/**
 * Text layout state. constraints is fixed at construction, while the delegate, callback,
 * coordinates and offsets can be replaced.
 */
public final class TextLayoutState {
    public final long constraints;
    public ed3 layoutCoordinates;
    public hz6 layoutInput;
    public long cursorPosition = Color2.Companion.getDefault();
    public lg2<? super h18, rk8> onTextLayout = DefaultOnTextLayout.INSTANCE;
    public final w64<rk8> revision = eg7.f(rk8.a, eg7.h());
    public long selectionOffset = PackedPosition.Companion.getDefault();
    public TextLayoutParams textDelegate;
    public h18 textLayoutResult;

    public TextLayoutState(TextLayoutParams textLayoutParams, long constraints) {
        d53.f(textLayoutParams, "textDelegate");
        this.textDelegate = textLayoutParams;
        this.constraints = constraints;
    }

    /**
     * The value read is thrown away. The call matters only for whatever getValue itself does.
     */
    public final rk8 readRevision() {
        this.revision.getValue();
        return rk8.a;
    }

    public final void updateRevision(rk8 unit) {
        this.revision.setValue(unit);
    }

    /**
     * revision is written on every new result, even though the value written is always rk8.a.
     */
    public final void updateTextLayoutResult(h18 textLayoutResult) {
        updateRevision(rk8.a);
        this.textLayoutResult = textLayoutResult;
    }

    public final ed3 getLayoutCoordinates() {
        return this.layoutCoordinates;
    }

    public final h18 getTextLayoutResult() {
        return this.textLayoutResult;
    }

    /**
     * Narrows the stored callback type to the exact one. This works because only lg2 instances
     * accepting h18 can be assigned.
     */
    public final lg2<h18, rk8> getOnTextLayout() {
        return (lg2<h18, rk8>) this.onTextLayout;
    }

    public final long getSelectionOffset() {
        return this.selectionOffset;
    }

    public final hz6 getLayoutInput() {
        return this.layoutInput;
    }

    public final long getConstraints() {
        return this.constraints;
    }

    public final TextLayoutParams getTextDelegate() {
        return this.textDelegate;
    }

    public final void setLayoutCoordinates(ed3 layoutCoordinates) {
        this.layoutCoordinates = layoutCoordinates;
    }

    public final void setOnTextLayout(lg2<? super h18, rk8> function1) {
        d53.f(function1, "<set-?>");
        this.onTextLayout = function1;
    }

    public final void setSelectionOffset(long selectionOffset) {
        this.selectionOffset = selectionOffset;
    }

    public final void setLayoutInput(hz6 layoutInput) {
        this.layoutInput = layoutInput;
    }

    public final void setCursorPosition(long cursorPosition) {
        this.cursorPosition = cursorPosition;
    }

    public final void setTextDelegate(TextLayoutParams textLayoutParams) {
        d53.f(textLayoutParams, "<set-?>");
        this.textDelegate = textLayoutParams;
    }
}
