package unnamed;

/**
 * A duration value's kind, as StartWrapper and Millis are (no member of it is read).
 */
public interface Measurable {
}
