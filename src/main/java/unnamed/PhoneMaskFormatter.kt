/*
 * Formats a value through a character mask and offers static helpers for phone numbers. Assigning
 * the mask compiles it into an array of tokens. format2 then walks those tokens in order, sharing
 * one read position held in a one-element array. Each token appends at most one character and
 * consumes at most one input character. Formatting stops at the first token that cannot place a
 * character. The companion's formatPhone works on its own and reshapes a phone number of 12 or
 * more characters into fixed groups.
 */
package unnamed

import android.telephony.PhoneNumberUtils

class PhoneMaskFormatter(phoneMask: String) {

    /**
     * The setter recompiles maskParts on every assignment, so the tokens always match the current
     * mask.
     */
    private var mask: String = ""
        set(value) {
            field = value
            compileMask()
        }
    private val digitChar = '#'
    private val escapeChar = '\''
    private val upperCaseChar = 'U'
    private val lowerCaseChar = 'L'
    private val alphaNumericChar = 'A'
    private val letterChar = '?'
    private val anyChar = '*'
    private val hexChar = 'H'
    private val emptyParts = arrayOf<MaskToken>()
    private var maskParts: Array<MaskToken> = emptyParts
    private var filler = blankChar
    private var allowedChars: String? = null
    private var excludedChars: String? = null
    private var placeholders: String? = null

    /**
     * Must stay after the field initializers, which run in declaration order. If it ran earlier,
     * compileMask would read unset marker chars, and maskParts would then be reset to emptyParts
     * by its own initializer.
     */
    init {
        mask = phoneMask
    }

    private fun applyMask(
        result: StringBuffer,
        value: String,
        index: IntArray,
        placeholder: String?,
        tokens: Array<MaskToken>
    ) {
        // Example: mask "+# (###)" with "7912" appends '+', where '7' is not '+' so it is not
        // consumed. Then '#' takes 7, the literals add " (", and 9, 1 and 2 follow. The ')' token
        // finds no input and stops, giving "+7 (912".
        for (token in tokens) {
            if (!token.appendTo(result, value, index, placeholder)) {
                break
            }
        }
    }

    private fun compileMask() {
        val parts = ArrayList<MaskToken>()
        mask?.let { mask ->
            var i = 0
            val maxLength = mask.length
            while (i < maxLength) {
                val maskChar = mask[i]
                when (maskChar) {
                    digitChar -> parts.add(DigitToken())
                    // The character after the escape char is taken literally
                    escapeChar -> {
                        // A trailing escape char with nothing after it adds no token.
                        i++
                        if (i < maxLength) {
                            val escaped = mask[i]
                            parts.add(LiteralToken(escaped))
                        }
                    }
                    upperCaseChar -> parts.add(UpperCaseToken())
                    lowerCaseChar -> parts.add(LowerCaseToken())
                    alphaNumericChar -> parts.add(AlphaNumericToken())
                    letterChar -> parts.add(LetterToken())
                    // '*' maps to the base token, which accepts any character that passes the
                    // allowedChars and excludedChars checks.
                    anyChar -> parts.add(MaskToken())
                    hexChar -> parts.add(HexToken())
                    else -> parts.add(LiteralToken(maskChar))
                }
                i++
            }
        }

        // An empty mask reuses the shared empty array, so format2 then returns "" for any value.
        maskParts = if (parts.size == 0) {
            emptyParts
        } else {
            parts.toTypedArray<MaskToken>()
        }
    }

    fun format2(value: Any?): String {
        val result = StringBuffer()
        val valueString = value?.toString() ?: ""
        // The index starts at 0 on every call, so separate format2 calls share no position.
        applyMask(result, valueString, intArrayOf(0), placeholders, maskParts)
        return result.toString()
    }

    private open inner class MaskToken {

        fun appendTo(
            buffer: StringBuffer,
            formatting: String,
            index: IntArray,
            placeholder: String?
        ): Boolean {
            // Running out of input ends the whole mask, so literals after the last input character
            // are never appended.
            val hasChar =  index[0] < formatting.length
            val ch = if (hasChar) formatting[index[0]] else '0'
            if (!hasChar) {
                return false
            } else if (isLiteral()) {
                buffer.append(transform(ch))
                // A literal consumes the input character only when the two are equal, so input may
                // include or omit the separators. With mask "(###)", both "(12" and "12" give
                // "(12".
                if (ch == transform(ch)) {
                    index[0]++
                }
            } else if (index[0] >= formatting.length) {
                if (placeholder != null && index[0] < placeholder.length) {
                    buffer.append(placeholder[index[0]])
                } else {
                    buffer.append(filler)
                }
                index[0]++
            } else if (accepts(ch)) {
                buffer.append(transform(ch))
                index[0]++
            } else {
                return false
            }

            return true

        }

        /**
         * Subclasses AND their own character-class test with this check. transform runs before the
         * list lookups, so for UpperCaseToken the lists are matched against upper-cased
         * characters.
         */
        open fun accepts(c: Char): Boolean {
            return if (isLiteral()) {
                transform(c) == c
            } else {
                val ch = transform(c)

                if(allowedChars != null && allowedChars!!.indexOf(ch) == -1) {
                    false
                } else if(excludedChars != null && excludedChars!!.indexOf(ch) != -1){
                    false
                } else {
                    true
                }
            }
        }

        open fun transform(c: Char): Char {
            return c
        }

        open fun isLiteral() = false
    }

    private inner class LiteralToken(private val literal: Char) : MaskToken() {
        override fun transform(c: Char) = literal

        override fun isLiteral() = true
    }

    private inner class DigitToken : MaskToken() {

        override fun accepts(c: Char): Boolean {
            return Character.isDigit(c) && super.accepts(c)
        }
    }

    private inner class UpperCaseToken : MaskToken() {

        override fun accepts(c: Char): Boolean {
            return Character.isLetter(c) && super.accepts(c)
        }

        override fun transform(c: Char): Char {
            return Character.toUpperCase(c)
        }
    }

    private inner class LowerCaseToken : MaskToken() {

        override fun accepts(c: Char): Boolean {
            return Character.isLetter(c) && super.accepts(c)
        }

        override fun transform(c: Char): Char {
            return Character.toLowerCase(c)
        }
    }

    private inner class AlphaNumericToken : MaskToken() {

        override fun accepts(c: Char): Boolean {
            return Character.isLetterOrDigit(c) && super.accepts(c)
        }
    }

    private inner class LetterToken : MaskToken() {

        override fun accepts(c: Char): Boolean {
            return Character.isLetter(c) && super.accepts(c)
        }
    }

    private inner class HexToken : MaskToken() {

        private val hexDigits = "0123456789abcedfABCDEF"

        override fun accepts(c: Char): Boolean {
            return hexDigits.indexOf(c) != -1 && super.accepts(c)
        }

        /**
         * Letters are upper-cased and digits are kept, so 'a' becomes 'A'.
         */
        override fun transform(c: Char): Char {
            return if (!Character.isDigit(c)) {
                Character.toUpperCase(c)
            } else {
                c
            }
        }
    }

    companion object {
        private const val NUMBER_LENGTH = 12
        private const val COUNTRY_CODE = "7"
        const val FORMAT_PATTERN = "%s (%s) %s-%s-%s"
        private const val PLUS_SIGN = "+"
        private const val blankChar = ' '

        /**
         * A leading "7" gets a plus sign. After separators are stripped, 12 or more characters are
         * cut at offsets 2, 5, 8, 10 and 12, and anything past 12 is dropped. Example:
         * "79161234567" becomes "+79161234567" and then "+7 (916) 123-45-67". Shorter results come
         * back unformatted.
         */
        fun formatPhone(s: String?): String? {
            if (s == null) return null
            var number = if (s.startsWith(COUNTRY_CODE)) PLUS_SIGN + s else s
            number = PhoneNumberUtils.stripSeparators(number)!!
            if (number.length >= NUMBER_LENGTH) {
                number = String.format(
                    FORMAT_PATTERN,
                    number.substring(0, 2),
                    number.substring(2, 5),
                    number.substring(5, 8),
                    number.substring(8, 10),
                    number.substring(10, 12)
                )
            }
            return number
        }

        fun stripNonDigits(number: String): String {
            // Removes every non-digit character, including a leading plus.
            val regex = "[^\\d]".toRegex()
            return number.replace(regex, "")
        }

        /**
         * Read-only accessors that expose the private constants.
         */
        val numberLength
            get() = NUMBER_LENGTH

        val countryCode
            get() = COUNTRY_CODE

        val formatPattern
            get() = FORMAT_PATTERN

        val plusSign
            get() = PLUS_SIGN
    }
}
