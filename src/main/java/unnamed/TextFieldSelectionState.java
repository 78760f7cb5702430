/*
 * Selection state for a text field, built on TextSelectionBase from a TextState2 value, a mapping
 * between original and transformed offsets, and an optional layout handler. Moving the cursor up
 * or down maps the cursor's offset into layout space. It then probes a point one step-height away,
 * maps the offset found there back, and sets it as the cursor. resolveSpans turns the current
 * selection into edit operations: a caller-supplied edit when the selection is collapsed, or
 * removal of the selected text otherwise. copyCurrentValue writes the base state's text and
 * selection back into a new TextState2.
 */
package unnamed;

import java.util.List;

public final class TextFieldSelectionState extends TextSelectionBase<TextFieldSelectionState> {
    public final TextState2 currentValue;
    public final SelectionHandler layoutResult;

    public TextFieldSelectionState(TextState2 currentValue, OffsetTranslator offsetMapping, SelectionHandler layoutResult, FloatHolder state) {
        ParamChecks.checkNotNull(currentValue, "currentValue");
        ParamChecks.checkNotNull(offsetMapping, "offsetMapping");
        ParamChecks.checkNotNull(state, "state");
        // layoutResult may be null; the base then receives null as its layout value, and cursor
        // moves become no-ops.
        super(currentValue.getAnnotatedString(), currentValue.getSelection(), layoutResult != null ? layoutResult.getValue() : null, offsetMapping, state, null);
        this.currentValue = currentValue;
        this.layoutResult = layoutResult;
    }

    public final List<EditOperation> resolveSpans(SingleArgFunction<? super TextFieldSelectionState, ? extends EditOperation> or) {
        ParamChecks.checkNotNull(or, "or");
        List<EditOperation> listResolveSpans = null;
        // Collapsed selection: the edit comes from the callback, and a null from it makes the
        // method return null rather than an empty list.
        if (TextRangeUtils.isCollapsed(getSelection())) {
            EditOperation spanStyle = or.invoke(this);
            if (spanStyle != null) {
                listResolveSpans = SingleItemLists.listOf(spanStyle);
            }
        } else {
            // Non-empty selection: an empty CommitTextOperation followed by a collapsed selection
            // at the lower bound; selection 3..8 or 8..3 both leave the cursor at 3.
            listResolveSpans = VarargLists.listOf(new EditOperation[]{new CommitTextOperation("", 0), new SetSelectionOperation(TextRangeUtils.getMin(getSelection()), TextRangeUtils.getMin(getSelection()))});
        }
        return listResolveSpans;
    }

    public final TextState2 copyCurrentValue() {
        // Keeps the rest of currentValue but uses this state's text and selection; mask 4 leaves
        // the third copy parameter at its default.
        return TextState2.copyWithDefaults(this.currentValue, getAnnotatedString(), getSelection(), null, 4, null);
    }

    // Finds the offset one line above or below the cursor, moving by the height of the visible bounds.
    public final int computeOffsetForLine(SelectionHandler layoutResult, int direction) {
        Rect2 bounds;
        LayoutCoords startHandle = layoutResult.getStartHandle();
        // With either handle missing, the step height is 0, so the probe point is the cursor's own
        // top.
        if (startHandle == null) {
            bounds = Rect2.Companion.getZero();
        } else {
            Rect2 boundingBox = null;
            LayoutCoords endHandle = layoutResult.getEndHandle();
            if (endHandle != null) {
                boundingBox = CoordinatesBounds.boundsOf(endHandle, startHandle, false, 2, null);
            }
            if (boundingBox == null) {
                boundingBox = Rect2.Companion.getZero();
            }
            bounds = boundingBox;
        }
        OffsetTranslator offsetMap = getOffsetMapping();
        // The selection end is mapped to transformed offsets because the layout works on
        // transformed text.
        int transformedOffset = offsetMap.toTransformed(TextRangeUtils.getEnd(this.currentValue.getSelection()));
        Rect2 cursorRect = layoutResult.getValue().getCursorRect(transformedOffset);
        float left = cursorRect.getLeft();
        // A direction of 1 moves down and -1 moves up; a cursor top of 40 with bounds height 18
        // probes y 58 going down or y 22 going up.
        float top = cursorRect.getTop() + SizeValues.getHeight(bounds.getSize()) * direction;
        int offset = layoutResult.getValue().getOffsetForPosition(Offsets.of(left, top));
        OffsetTranslator offsetMap2 = getOffsetMapping();
        // The hit offset is mapped back to the original text before it becomes the cursor.
        return offsetMap2.toOriginal(offset);
    }

    public final TextFieldSelectionState moveCursorDown() {
        boolean isNotEmpty = getText().length() > 0;
        // Empty text or no layout leaves the cursor where it is; either way the same instance is
        // returned for chaining.
        if (isNotEmpty) {
            SelectionHandler selectionHandler = this.layoutResult;
            if (selectionHandler != null) {
                setCursor(computeOffsetForLine(selectionHandler, 1));
            }
        }
        return this;
    }

    public final TextFieldSelectionState moveCursorUp() {
        boolean isNotEmpty = getText().length() > 0;
        // Mirrors moveCursorDown with direction -1.
        if (isNotEmpty) {
            SelectionHandler selectionHandler = this.layoutResult;
            if (selectionHandler != null) {
                setCursor(computeOffsetForLine(selectionHandler, -1));
            }
        }
        return this;
    }
}
