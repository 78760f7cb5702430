/*
 * Computes cursor x positions in an Android Layout whose text mixes left-to-right and
 * right-to-left scripts. The constructor splits the text into paragraphs at '\n' and records where
 * each paragraph ends. getParagraphBidi builds a java.text.Bidi per paragraph on first use and
 * caches it, keeping null when no reordering is needed. getCursorOffset combines paragraph
 * direction, line bounds and the visually reordered runs of a line to decide which edge a cursor
 * at a line boundary belongs on. In every other case it defers to the Layout's primary or
 * secondary horizontal.
 */
package unnamed;

import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.text.android.LayoutCompatKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LayoutBidiHelper {

    /**
     * Holds one slot per paragraph. A null means either not yet computed or computed as needing no
     * reordering, and bidiComputed tells the two cases apart.
     */
    public final List<Bidi> bidiRuns;
    public final boolean[] bidiComputed;
    /**
     * Equals paragraphOffsets.size() and is at least 1, because the constructor adds an offset
     * before it tests its loop condition.
     */
    public final int paragraphCount;
    public final Layout layout;
    /**
     * Holds each paragraph's exclusive end offset in ascending order. A paragraph's end includes
     * its '\n', and the last entry is the text length.
     */
    public final List<Integer> paragraphOffsets;
    /**
     * Scratch char buffer that is reused across getParagraphBidi calls as long as no kept Bidi may
     * still hold it.
     */
    public char[] cachedChars;

    public LayoutBidiHelper(Layout layout) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.layout = layout;
        List<Integer> paragraphOffsets = new ArrayList<>();
        int start = 0;
        int index;
        // Example: for "a\nb" the loop adds 2 and then 3, giving [2, 3]. For empty text it adds 0
        // once, so there is always at least one paragraph.
        do {
            CharSequence text = layout.getText();
            Intrinsics.checkNotNullExpressionValue(text, "layout.text");
            index = StringsKt.indexOf(text, '\n', start, false);
            start = index >= 0 ? index + 1 : layout.getText().length();
            paragraphOffsets.add(start);
        } while (start < layout.getText().length());
        this.paragraphOffsets = paragraphOffsets;

        // Pre-allocate null entries
        int size = this.paragraphOffsets.size();
        List<Bidi> bidiRuns = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            bidiRuns.add(null);
        }
        this.bidiRuns = bidiRuns;

        // Track which paragraphs have been computed
        this.bidiComputed = new boolean[this.paragraphOffsets.size()];
        this.paragraphCount = this.paragraphOffsets.size();

    }

    /**
     * The index must be within 0 to paragraphCount - 1. Later calls return the cached result. A
     * first call copies the paragraph's chars and keeps a Bidi only if the text needs bidi
     * handling and splits into more than one run, so a single-run paragraph is stored as null,
     * like a purely left-to-right one.
     */
    public final Bidi getParagraphBidi(int paragraphIndex) {
        if (this.bidiComputed[paragraphIndex]) {
            return this.bidiRuns.get(paragraphIndex);
        }
        int start = paragraphIndex == 0 ? 0 : ((Number) this.paragraphOffsets.get(paragraphIndex - 1)).intValue();
        int end = ((Number) this.paragraphOffsets.get(paragraphIndex)).intValue();
        int length = end - start;
        char[] chars = this.cachedChars;
        // The cached buffer is reused only when it is long enough. Any tail past length is
        // ignored, since every Bidi call here is bounded by length.
        if (chars == null || chars.length < length) {
            chars = new char[length];
        }
        TextUtils.getChars(this.layout.getText(), start, end, chars, 0);
        Bidi bidi = null;
        if (Bidi.requiresBidi(chars, 0, length)) {
            // The base direction comes from the Layout's paragraph direction, not from the
            // characters.
            int direction = isRtlParagraph(paragraphIndex) ? Bidi.DIRECTION_RIGHT_TO_LEFT : Bidi.DIRECTION_LEFT_TO_RIGHT;
            Bidi newBidi = new Bidi(chars, 0, null, 0, length, direction);
            if (newBidi.getRunCount() != 1) {
                bidi = newBidi;
            }
        }
        this.bidiRuns.set(paragraphIndex, bidi);
        this.bidiComputed[paragraphIndex] = true;
        // A kept Bidi may still reference the buffer, so it is not reused then
        this.cachedChars = bidi == null ? chars : (chars == this.cachedChars ? null : this.cachedChars);
        return bidi;
    }

    public final float getHorizontal(int pos, boolean primary) {
        return primary ? this.layout.getPrimaryHorizontal(pos) : this.layout.getSecondaryHorizontal(pos);
    }

    /**
     * Does its own bidi work only when ignoreScriptBoundaries is set and the offset is at the
     * start or end of its line but not at either end of the whole text. Every other case returns
     * the Layout's own horizontal.
     */
    public final float getCursorOffset(int offset, boolean primary, boolean ignoreScriptBoundaries) {

        if (!ignoreScriptBoundaries) return getHorizontal(offset, primary);

        int line = LayoutCompatKt.getLineForOffset(this.layout, offset, ignoreScriptBoundaries);
        int lineStart = this.layout.getLineStart(line);
        int lineEnd = this.layout.getLineEnd(line);
        boolean atBoundary = offset == lineStart || offset == lineEnd;
        if (!atBoundary) {
            return getHorizontal(offset, primary);
        }
        boolean isAtEndOfText = offset == 0 || offset == this.layout.getText().length();
        if (isAtEndOfText) {
            return getHorizontal(offset, primary);
        }
        int paraIndex = getParagraphIndex(offset, ignoreScriptBoundaries);
        boolean isParaRtl = isRtlParagraph(paraIndex);
        // Trailing whitespace is trimmed from the line end before the line Bidi is built, so it
        // does not add runs at the line's end.
        int trimmedLineEnd = trimTrailingWhitespace(lineEnd);
        int paraStart = getParagraphStart(paraIndex);
        // The bounds are made relative to the paragraph, because the paragraph Bidi indexes from
        // the paragraph start.
        int relLineStart = lineStart - paraStart;
        int relLineEnd = trimmedLineEnd - paraStart;
        Bidi paraBidi = getParagraphBidi(paraIndex);

        // With no paragraph Bidi the paragraph needs no reordering, and the code falls through to
        // the line-edge rule at the end.
        Bidi lineBidi = paraBidi != null ? paraBidi.createLineBidi(relLineStart, relLineEnd) : null;

        if (lineBidi != null && lineBidi.getRunCount() != 1) {
            int runCount = lineBidi.getRunCount();
            BidiRun[] runs = new BidiRun[runCount];
            for (int i = 0; i < runCount; i++) {
                // Run bounds from the line Bidi are relative to the line, so adding lineStart
                // turns them back into text offsets. An odd embedding level means right-to-left.
                runs[i] = new BidiRun(lineBidi.getRunStart(i) + lineStart, lineBidi.getRunLimit(i) + lineStart, lineBidi.getRunLevel(i) % 2 == 1);
            }
            int levelCount = lineBidi.getRunCount();
            byte[] levels = new byte[levelCount];
            for (int i2 = 0; i2 < levelCount; i2++) {
                levels[i2] = (byte) lineBidi.getRunLevel(i2);
            }
            // Reorders the runs into display order, left to right, using their levels.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount);
            if (offset == lineStart) {
                int startRun = -1;
                for (int i3 = 0; i3 < runCount; i3++) {
                    if (runs[i3].getStart() == offset) {
                        startRun = i3;
                        break;
                    }
                }
                // Example: in a left-to-right paragraph with primary true, isRtl becomes true. If
                // the start run is visually first, the cursor goes to the line's left edge;
                // otherwise it goes to the start of the run to its left.
                boolean isRtl = (primary || isParaRtl == runs[startRun].isRtl()) ? !isParaRtl : isParaRtl;

                if (startRun == 0 && isRtl) {
                    return this.layout.getLineLeft(line);
                }
                if (startRun == ArraysKt.getLastIndex(runs) && !isRtl) {
                    return this.layout.getLineRight(line);
                }
                if (isRtl) {
                    return this.layout.getPrimaryHorizontal(runs[startRun - 1].getStart());
                }
                return this.layout.getPrimaryHorizontal(runs[startRun + 1].getStart());
            } else {
                int endRun = -1;
                for (int i4 = 0; i4 < runCount; i4++) {
                    if (runs[i4].getEnd() == offset) {
                        endRun = i4;
                        break;
                    }
                }
                // At a line end the rule is reversed. A primary query keeps the paragraph's
                // direction, and only a secondary query on a run of the other direction switches
                // it.
                boolean isRtl = (!primary && isParaRtl != runs[endRun].isRtl()) ? !isParaRtl : isParaRtl;
                if (endRun == 0 && isRtl) {
                    return this.layout.getLineLeft(line);
                }
                if (endRun == ArraysKt.getLastIndex(runs) && !isRtl) {
                    return this.layout.getLineRight(line);
                }
                if (isRtl) {
                    // The cursor goes to the end of the visually adjacent run on the chosen side.
                    return this.layout.getPrimaryHorizontal(runs[endRun - 1].getEnd());
                }
                return this.layout.getPrimaryHorizontal(runs[endRun + 1].getEnd());
            }
        }
        // Without a multi-run line Bidi, the character at lineStart gives the line's direction. A
        // start offset takes the left edge when isRtl is true, and an end offset takes it when
        // isRtl is false.
        boolean isRtlLine = this.layout.isRtlCharAt(lineStart);
        boolean isRtl = (primary || isParaRtl == isRtlLine) ? !isParaRtl : isParaRtl;
        boolean useLeft = offset == lineStart ? isRtl : !isRtl;
        return useLeft ? this.layout.getLineLeft(line) : this.layout.getLineRight(line);
    }

    /**
     * Maps a text offset to its paragraph by binary search over the end offsets. An exact hit on
     * an end offset means the position starts the next paragraph, unless ignoreScriptBoundaries
     * keeps it in the paragraph it ends. Example: with [2, 3], position 2 gives 1, or 0 with the
     * flag set, and position 1 gives 0.
     */
    public final int getParagraphIndex(int position, boolean ignoreScriptBoundaries) {
        int idx = CollectionsKt.binarySearch(this.paragraphOffsets, position, 0, this.paragraphOffsets.size());
        int paraIndex = idx >= 0 ? idx + 1 : -(idx + 1);
        if (ignoreScriptBoundaries && paraIndex > 0 && position == this.paragraphOffsets.get(paraIndex - 1).intValue()) {
            paraIndex--;
        }
        return paraIndex;
    }

    /**
     * Reads the direction of the line holding the paragraph's first character. Layout reports -1
     * for right-to-left.
     */
    public final boolean isRtlParagraph(int paragraphIndex) {
        int line = this.layout.getLineForOffset(getParagraphStart(paragraphIndex));
        return this.layout.getParagraphDirection(line) == -1;
    }

    public final int getParagraphStart(int paragraphIndex) {
        if (paragraphIndex == 0) {
            return 0;
        }
        return ((Number) this.paragraphOffsets.get(paragraphIndex - 1)).intValue();
    }

    /**
     * Space, newline and the listed code points count as whitespace. Code 8199 is excluded from
     * the range 8192 to 8202.
     */
    public final boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\n' || ch == 5760 || (8192 <= ch && ch < 8203 && ch != 8199) || ch == 8287 || ch == 12288;
    }

    /**
     * Steps back from lineEnd while the previous char is whitespace, stopping at 0. Example: for
     * text "ab  " with lineEnd 4, it returns 2.
     */
    public final int trimTrailingWhitespace(int lineEnd) {
        for (int i = lineEnd; i > 0 && isWhitespace(this.layout.getText().charAt(i - 1)); i--) {
            lineEnd = i - 1;
        }
        return lineEnd;
    }

    /**
     * One run in absolute text offsets, with start inclusive, end exclusive, and its direction.
     * Equality and hashing use all three fields.
     */
    public static final class BidiRun {

        public final int end;
        public final boolean isRtl;
        public final int start;

        public BidiRun(int start, int end, boolean isRtl) {
            this.start = start;
            this.end = end;
            this.isRtl = isRtl;
        }

        public final int getEnd() {
            return this.end;
        }

        public final int getStart() {
            return this.start;
        }

        public final boolean isRtl() {
            return this.isRtl;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BidiRun)) {
                return false;
            }
            BidiRun bidiRun = (BidiRun) other;
            if (this.start == bidiRun.start) {
                if (this.end == bidiRun.end) {
                    if (this.isRtl == bidiRun.isRtl) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: start 2, end 5 and right-to-left give (2*31+5)*31+1 = 2078.
            return (((this.start * 31) + this.end) * 31) + (this.isRtl ? 1 : 0);
        }

        @Override
        public String toString() {
            return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ')';
        }
    }
}
