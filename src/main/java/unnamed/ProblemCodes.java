/*
 * Holds one shared PointerIcon, built once from CodeTypes.create with code 1008.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

public final class ProblemCodes {
    public static final PointerIcon problemCode = CodeTypes.create(1008);

    public static final PointerIcon getProblemCode() {
        return problemCode;
    }
}
