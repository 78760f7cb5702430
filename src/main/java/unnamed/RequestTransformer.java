/*
 * Single-method contract that turns a Modifier into another, given a horizontal Alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface RequestTransformer {
    Modifier transform(Modifier modifier, Alignment.Horizontal horizontal);
}
