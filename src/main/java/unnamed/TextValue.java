package unnamed;

/**
 * A text whose characters StringCharIterator yields, each as a TextValue of its own.
 */
public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    public static String textOf(TextValue value) {
        return value.text;
    }
}
