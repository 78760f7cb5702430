/*
 * Reads JSON tokens straight from an in-memory string by moving the position cursor inherited from
 * the base reader. A position of -1 marks that nothing is left to read, and each method checks for
 * it before indexing. Whitespace means space, newline, carriage return and tab, and each method
 * skips these the same way.
 */
package unnamed

internal class JsonTokenReader(private val source: String) : JsonReader2() {

    override fun getSource(): String = source

    /**
     * Maps any index at or past the end of the source to -1, the end marker the other methods test
     * for.
     */
    override fun validIndex(i: Int): Int = if (i >= source.length) -1 else i

    /**
     * Leaves position on the first non-whitespace character, or on source.length when only
     * whitespace remains, and returns that index.
     */
    override fun skipWhitespace(): Int {
        var a = position
        if (a == -1) return a
        while (a < source.length) {
            when (source[a]) {
                ' ',
                '\n',
                '\r',
                '\t' -> ++a
                else -> break
            }
        }
        position = a
        return a
    }

    /**
     * Consumes one comma after optional whitespace; otherwise it returns false and leaves position
     * just after the whitespace.
     */
    override fun consumeComma(): Boolean {
        val i = skipWhitespace()
        if (i == source.length || i == -1 || source[i] != ',') {
            return false
        }
        position++
        return true
    }

    /**
     * Leaves position on the first non-whitespace character without consuming it, and reports
     * whether that character can start a value.
     */
    override fun hasNextValue(): Boolean {
        var a = position
        if (a == -1) {
            return false
        }
        while (a < source.length) {
            val char = source[a]
            when (char) {
                ' ',
                '\n',
                '\r',
                '\t' -> ++a
                else -> {
                    position = a
                    return isValueStart(char)
                }
            }
        }
        position = a
        return false
    }

    /**
     * If no backslash lies between the quotes, the text comes back as a plain substring: for "ab"
     * at 0, the opening quote moves position to 1, the closing quote is found at 3, and position
     * ends at 4. If a backslash is found, decoding passes to readEscapedString with the content
     * start and the backslash index.
     */
    override fun readString(): String {
        expect('"')
        val a = position
        val i = source.indexOf('"', a)
        if (i == -1) fail(1)
        if (a < i) {
            var k = a
            do {
                val ch = source[k++]
                if (ch == '\\') return readEscapedString(source, position, k - 1)
            } while (k < i)
        }
        position = i + 1
        return source.substring(a, i)
    }

    // Skips whitespace tokens (class 3); 10 marks the end of input
    override fun peekToken(): Byte {
        var result: Byte
        do {
            if (position == -1 || position >= source.length) return 10
            result = JsonTokenTypes.fromChar(source[position++])
        } while (result == 3.toByte())
        return result
    }

    /**
     * Skips whitespace, then consumes c; any other character, or reaching the end, reports an
     * error for c.
     */
    override fun expect(c: Char) {
        if (position == -1) expectedCharError(c)

        while (position < source.length) {
            when (source[position++]) {
                ' ', '\n', '\r', '\t' -> continue
                c -> return
                else -> expectedCharError(c)
            }
        }
        expectedCharError(c)
    }
}
