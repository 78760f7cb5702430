/*
 * Holds an AnnotatedString that can be read and replaced.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public interface TextHolder {
    AnnotatedString getText();

    void setText(AnnotatedString annotatedText);
}
