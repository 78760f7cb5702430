/*
 * Lexes JSON over a source its subclasses supply, tracking the read position and decoding escaped
 * strings. readEscapedString copies the plain prefix, then walks the characters, passing each
 * backslash to appendEscape, until it reaches a closing quote. Errors are thrown as
 * SerializationException by fail or expectedCharError, which describe the current position.
 * JsonTokenTypes classifies characters and names the token kinds used in those messages.
 */
package unnamed

import kotlinx.serialization.SerializationException

/**
 * A JSON lexer over some source (kotlinx's own, AbstractJsonLexer, is internal): the position in
 * it (-1 when none is left), the token reads its subclasses give, and the reading of escaped
 * strings and the errors they share.
 */
internal abstract class JsonReader2 {
    /**
     * An index into getSource(). The value -1 means no input is left, and fail and
     * expectedCharError print that case specially.
     */
    @JvmField
    var position: Int = 0

    abstract fun getSource(): CharSequence

    abstract fun validIndex(i: Int): Int

    abstract fun skipWhitespace(): Int

    abstract fun consumeComma(): Boolean

    abstract fun hasNextValue(): Boolean

    abstract fun readString(): String

    abstract fun peekToken(): Byte

    abstract fun expect(c: Char)

    /** A value may start with anything but a closing bracket, a colon or a comma. */
    protected fun isValueStart(c: Char): Boolean = when (c) {
        '}', ']', ':', ',' -> false
        else -> true
    }

    /** Reads the rest of a string whose first backslash is at escapeIndex; leaves position past its quote. */
    protected fun readEscapedString(source: String, start: Int, escapeIndex: Int): String {
        // The text before the first backslash has no escapes, so it is copied whole. For example,
        // start 1 and escapeIndex 4 copy indices 1 to 3.
        val result = StringBuilder(source.substring(start, escapeIndex))
        var i = escapeIndex
        while (true) {
            // Reaching the end before a closing quote reports a missing quotation mark.
            if (i >= source.length) fail(JsonTokenTypes.STRING)
            when (val c = source[i]) {
                '"' -> {
                    // position moves one past the quote, so the next read starts after the string.
                    position = i + 1
                    return result.toString()
                }
                '\\' -> i = appendEscape(source, i + 1, result)
                else -> {
                    result.append(c)
                    i++
                }
            }
        }
    }

    private fun appendEscape(source: String, at: Int, result: StringBuilder): Int {
        // A backslash as the last character has nothing to escape, and fails as an unfinished
        // string.
        if (at >= source.length) fail(JsonTokenTypes.STRING)
        val c = source[at]
        if (c == 'u') {
            // The four hex digits sit at at+1 to at+4. For example, with at = 10 the source must
            // be longer than 14 characters.
            if (at + 4 >= source.length) fail(JsonTokenTypes.STRING)
            // Parsed in base 16: the digits 0041 give 65, which is appended as the character 'A'.
            val code = source.substring(at + 1, at + 5).toIntOrNull(16)
                ?: throw SerializationException("Invalid unicode escape at $at")
            result.append(code.toChar())
            return at + 5
        }
        // Single-letter escapes map to their control characters, and any other letter is an error.
        result.append(
            when (c) {
                '"', '\\', '/' -> c
                'b' -> '\b'
                'f' -> '\u000C'
                'n' -> '\n'
                'r' -> '\r'
                't' -> '\t'
                else -> throw SerializationException("Invalid escaped char '$c' at $at")
            }
        )
        return at + 1
    }

    protected fun fail(expectedToken: Byte): Nothing {
        val expected = JsonTokenTypes.describe(expectedToken)
        // The message shows the character at position, or EOF when position is -1 or past the end.
        val at = if (position == -1 || position >= getSource().length) "EOF" else getSource()[position].toString()
        throw SerializationException("Expected $expected, but had '$at' instead at path position $position")
    }

    protected fun expectedCharError(c: Char): Nothing {
        // Reports position - 1, the character just consumed, or -1 when no input is left.
        val at = if (position == -1 || position > getSource().length) -1 else position - 1
        throw SerializationException("Expected '$c' at position $at")
    }
}

/** The JSON token classes of characters, as kotlinx numbers them. */
internal object JsonTokenTypes {
    const val OTHER: Byte = 0
    const val STRING: Byte = 1
    const val STRING_ESC: Byte = 2
    const val WHITESPACE: Byte = 3
    const val COMMA: Byte = 4
    const val COLON: Byte = 5
    const val BEGIN_OBJ: Byte = 6
    const val END_OBJ: Byte = 7
    const val BEGIN_LIST: Byte = 8
    const val END_LIST: Byte = 9
    const val EOF: Byte = 10
    const val INVALID: Byte = 127

    /**
     * Characters below the space character, other than the four whitespace ones, are INVALID.
     * Everything else unmatched is OTHER.
     */
    fun fromChar(c: Char): Byte = when (c) {
        '"' -> STRING
        '\\' -> STRING_ESC
        ' ', '\t', '\n', '\r' -> WHITESPACE
        ',' -> COMMA
        ':' -> COLON
        '{' -> BEGIN_OBJ
        '}' -> END_OBJ
        '[' -> BEGIN_LIST
        ']' -> END_LIST
        else -> if (c < ' ') INVALID else OTHER
    }

    /**
     * Kinds without their own text here, such as OTHER or WHITESPACE, read as "valid token".
     */
    fun describe(token: Byte): String = when (token) {
        STRING -> "quotation mark '\"'"
        STRING_ESC -> "string escape sequence '\\'"
        COMMA -> "comma ','"
        COLON -> "colon ':'"
        BEGIN_OBJ -> "start of the object '{'"
        END_OBJ -> "end of the object '}'"
        BEGIN_LIST -> "start of the array '['"
        END_LIST -> "end of the array ']'"
        EOF -> "end of the input"
        else -> "valid token"
    }
}
