/*
 * Walks a TextValue's text by index. The text is read again through TextValue.textOf on every
 * call, so each check uses the current length.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Yields each character of the wrapped text as its own value. */
public final class StringCharIterator implements Iterator {
    public int position;
    public final TextValue source;

    public StringCharIterator(TextValue textValue) {
        this.source = textValue;
    }

    @Override
    public final boolean hasNext() {
        return this.position < TextValue.textOf(this.source).length();
    }

    @Override
    public final Object next() {
        int i = this.position;
        // Throws once the position reaches the text length, as the Iterator contract requires; the
        // position advances only after this check.
        if (i >= TextValue.textOf(this.source).length()) {
            throw new NoSuchElementException();
        }
        String text = TextValue.textOf(this.source);
        this.position = i + 1;
        // Each UTF-16 char becomes a one-character TextValue, so each half of a surrogate pair is
        // returned separately.
        return new TextValue(String.valueOf(text.charAt(i)));
    }
}
