package unnamed;

/**
 * A number description: a() gives its pattern (empty when it has none).
 */
public interface PatternDescription {
    String a();
}
