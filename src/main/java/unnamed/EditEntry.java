package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One entry of an EditHistory: the text, the cursor position and the styles applied to it.
 */
public final class EditEntry implements Cloneable {
    public final String text;
    public final long pos;
    public final Map styles;

    public EditEntry(String text, long pos, Map styles) {
        this.text = text;
        this.pos = pos;
        this.styles = styles;
    }

    /**
     * A separate entry with the same text and position and its own copy of the styles.
     */
    @Override
    public EditEntry clone() {
        return new EditEntry(text, pos, styles == null ? null : new HashMap(styles));
    }
}
