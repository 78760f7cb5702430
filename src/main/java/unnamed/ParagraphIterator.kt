/*
 * Finds paragraph bounds in the text held by TextSegmentIterator, where a paragraph is a run of
 * non-newline characters. The forward and backward searches skip newlines, then scan to the next
 * paragraph end or start. They return createSegment's pair, or null when no paragraph lies in that
 * direction.
 */
package unnamed

class ParagraphIterator : TextSegmentIterator() {
    /**
     * Clamps a negative offset to 0, skips newlines, then extends to the next paragraph end. For
     * example, in "ab\n\ncd" offset 2 moves to 4 and gives 4..6.
     */
    override fun getFollowingSegment(offset: Int): IntArray? {
        val text = text
        val length = text.length
        if (length <= 0) {
            return null
        }
        if (offset >= length) {
            return null
        }
        var start: Int
        if (offset < 0) {
            start = 0
        } else {
            start = offset
        }
        while (start < length && (text[start] == '\n' && !isParagraphStart(start))) {
            start++
        }
        if (start >= length) {
            return null
        }
        var end = start + 1
        while (end < length && !isParagraphEnd(end)) {
            end++
        }
        return createSegment(start, end)
    }

    /**
     * Mirrors the forward search: clamps the offset to length, backs over newlines, then walks
     * back to a paragraph start. For example, in "ab\n\ncd" offset 4 backs to 2 and gives 0..2.
     */
    override fun getPrecedingSegment(offset: Int): IntArray? {
        val text = text
        val length = text.length
        if (length <= 0) {
            return null
        }
        if (offset <= 0) {
            return null
        }
        var start: Int
        if (offset > length) {
            start = length
        } else {
            start = offset
        }
        while (start > 0 && (text[start - 1] == '\n' && !isParagraphEnd(start))) {
            start--
        }
        if (start <= 0) {
            return null
        }
        var end = start - 1
        while (end > 0 && !isParagraphStart(end)) {
            end--
        }
        return createSegment(end, start)
    }

    /**
     * True when offset follows a non-newline character and sits on a newline or at the text end.
     */
    private fun isParagraphEnd(offset: Int): Boolean {
        val text = text
        return (offset > 0 && text[offset - 1] != '\n'
            && (offset == text.length || text[offset] == '\n'))
    }

    /**
     * True when offset is a non-newline character at the text start or right after a newline;
     * offset must be below length.
     */
    private fun isParagraphStart(offset: Int): Boolean {
        val text = text
        return (text[offset] != '\n'
            && (offset == 0 || text[offset - 1] == '\n'))
    }

    companion object {
        private var sInstance: ParagraphIterator? = null

        val instance: ParagraphIterator
            get() {
                if (sInstance == null) {
                    sInstance = ParagraphIterator()
                }
                return sInstance as ParagraphIterator
            }
    }
}
