package unnamed;

/**
 * Holder whose annotated text can be read and replaced.
 */
public interface TextHolder {
    AnnotatedText getText();

    void setText(AnnotatedText annotatedText);
}
