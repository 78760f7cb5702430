/*
 * Formats a phone field with the "+7 " prefix and mask "+7 ### ###-##-##" as the user types.
 * afterTextChanged puts the prefix back, strips the text down to its dialable characters, and
 * rewrites it through PhoneMaskFormatter. It then moves the cursor off separators based on the
 * sizes recorded by the earlier callbacks. isFormatting blocks the nested callbacks that its own
 * replace call triggers.
 */
package unnamed

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import kotlin.math.min

class PhoneMaskWatcher : TextWatcher {

    companion object {
        const val PREFIX_PHONE = "+7 "
    }

    private val mask =
        (PREFIX_PHONE + "### ###-##-##")

    private val phoneFormatter: PhoneMaskFormatter = PhoneMaskFormatter(mask)
    /**
     * Guards against re-entry, because s.replace fires this watcher's callbacks again.
     */
    private var isFormatting = false
    private var changeStart = 0
    private var changeEnd = 0

    // Keeps the cursor next to a digit when it lands on a mask separator
    fun restoreSelection(
        result: Editable,
        changeStart: Int,
        changeEnd: Int,
        selectionEnd: Int
    ) {
        var newSelection = selectionEnd
        // This is after minus before from the callbacks: typing one digit gives 1 - 0 = 1,
        // deleting one gives 0 - 1 = -1.
        val changeLength = changeEnd - changeStart
        if (newSelection <= 0) {
            return
        }
        // On insert, if the character before the cursor is a separator, the cursor steps forward
        // past it.
        if (changeLength > 0 && newSelection <= result.length) {
            if (!Character.isDigit(result[newSelection - 1])) {
                newSelection++
            }
        } else if (changeLength < 0 && newSelection < result.length) {
            if (!Character.isDigit(result[newSelection - 1])) {
                newSelection--
            }
        }
        // Clamped so the selection never passes the end of the text.
        newSelection = min(newSelection, result.length)
        Selection.setSelection(result, newSelection)
    }

    override fun afterTextChanged(s: Editable) {
        if (s.isEmpty()) {
            s.insert(0, PREFIX_PHONE)
        }

        if (!s.toString().startsWith(PREFIX_PHONE)) {
            // Replaces up to the first two characters with the prefix when the text does not start
            // with it.
            s.replace(0, min(s.length, 2), PREFIX_PHONE)
        }

        if (!isFormatting) {
            isFormatting = true
            // Read before the full replace, which would otherwise reset the cursor position.
            val cursorOffset = Selection.getSelectionEnd(s)
            val pureDigits = PhoneNumberUtils.stripSeparators(s.toString())
            s.replace(0, s.length, phoneFormatter.format2(pureDigits))
            restoreSelection(s, changeStart, changeEnd, cursorOffset)
            isFormatting = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!isFormatting) {
            changeEnd = after
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!isFormatting) {
            changeStart = before
        }
    }
}
