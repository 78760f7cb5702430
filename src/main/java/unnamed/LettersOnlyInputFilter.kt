/*
 * Strips from typed text each character that is not a Latin letter, a Cyrillic letter in the а–я
 * or А–Я ranges, or a space.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

class LettersOnlyInputFilter : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        // A null source yields an empty result.
        return source?.replace("[^a-zA-Z\u0430-\u044F\u0410-\u042F ]+".toRegex(), "").orEmpty()
    }

    companion object

}
