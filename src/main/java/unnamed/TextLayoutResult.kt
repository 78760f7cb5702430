/*
 * Holds the result of laying out text: the input, the MultiParagraph and the size. Three values
 * are read from multiParagraph when the object is constructed. Most methods pass an index, offset
 * or position straight to a multiParagraph method and return the answer. The overflow checks e, f
 * and h compare size against multiParagraph measurements. Equality, hashing and toString all cover
 * the same six properties.
 */
package unnamed

class TextLayoutResult(
    val layoutInput: TextLayoutInput,
    val multiParagraph: MultiParagraph,
    val size: IntSize,
) {

    /**
     * This property and the next two are evaluated once in the constructor, and equals and
     * hashCode use these stored values.
     */
    val firstBaseline: Float = multiParagraph.f()

    val lastBaseline: Float = multiParagraph.j()

    val placeholderRects: List<Rect2> = multiParagraph.x()

    /**
     * Returns a new result that shares this multiParagraph and uses the given input and size,
     * without laying the text out again.
     */
    fun a(layoutInput: TextLayoutInput, size: IntSize): TextLayoutResult =
        TextLayoutResult(layoutInput, multiParagraph, size)

    /**
     * True when multiParagraph.e() is true or the height is below multiParagraph.g(). With a
     * height of 50 and g() returning 60, this returns true whatever e() returns.
     */
    fun e(): Boolean = multiParagraph.e() ||
        size.height < multiParagraph.g()

    fun B(index: Int):Long = multiParagraph.z(index)

    fun b(index: Int): TextDirection2 = multiParagraph.b(index)

    fun c(i: Int): Rect2 = multiParagraph.c(i)

    fun d(offset: Int): Rect2 = multiParagraph.d(offset)

    /**
     * Strict comparison: a width of 100 against y() = 120 gives true, and a width equal to y()
     * gives false.
     */
    fun f(): Boolean = size.width < multiParagraph.y()

    /**
     * True if either the width check f or the e check holds.
     */
    fun h(): Boolean = f() || e()

    fun i(offset: Int, flag: Boolean): Float =
        multiParagraph.h(offset, flag)

    fun l(lineIndex: Int): Float = multiParagraph.k(lineIndex)

    fun m(): Int = multiParagraph.l()

    /**
     * Omitting flag passes false to multiParagraph.m.
     */
    fun n(lineIndex: Int, flag: Boolean = false): Int =
        multiParagraph.m(lineIndex, flag)

    fun p(lineIndex: Int): Int = multiParagraph.n(lineIndex)

    fun q(vertical: Float): Int =
        multiParagraph.o(vertical)

    fun r(lineIndex: Int): Float = multiParagraph.p(lineIndex)

    fun s(i: Int): Float = multiParagraph.q(i)

    fun t(lineIndex: Int): Int = multiParagraph.r(lineIndex)

    fun u(i: Int): Float = multiParagraph.s(i)

    fun w(position: Long): Int =
        multiParagraph.t(position)

    fun x(offset: Int): TextDirection2 = multiParagraph.u(offset)

    fun y(start: Int, end: Int): LayoutDirection2 =
        multiParagraph.w(start, end)

    /**
     * Checks the three constructor properties first, then the three derived ones.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLayoutResult) return false
        if (layoutInput != other.layoutInput) return false
        if (multiParagraph != other.multiParagraph) return false
        if (size != other.size) return false
        if (firstBaseline != other.firstBaseline) return false
        if (lastBaseline != other.lastBaseline) return false
        if (placeholderRects != other.placeholderRects) return false

        return true
    }

    /**
     * Combines the same six properties that equals compares, so equal results hash equally.
     */
    override fun hashCode(): Int {
        var result = layoutInput.hashCode()
        result = 31 * result + multiParagraph.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + firstBaseline.hashCode()
        result = 31 * result + lastBaseline.hashCode()
        result = 31 * result + placeholderRects.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextLayoutResult(" +
            "layoutInput=$layoutInput, " +
            "multiParagraph=$multiParagraph, " +
            "size=$size, " +
            "firstBaseline=$firstBaseline, " +
            "lastBaseline=$lastBaseline, " +
            "placeholderRects=$placeholderRects" +
            ")"
    }
}
