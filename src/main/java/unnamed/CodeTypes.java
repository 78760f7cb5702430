/*
 * Holds four shared PointerIcon constants, each built by AndroidPointerIcon2 from an integer type
 * code, plus create, which builds a new icon for any code on every call.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

public final class CodeTypes {
    public static final PointerIcon typeCode1000 = new AndroidPointerIcon2(1000);

    public static final PointerIcon typeCode1007 = new AndroidPointerIcon2(1007);

    public static final PointerIcon typeCode1008 = new AndroidPointerIcon2(1008);

    public static final PointerIcon typeCode1002 = new AndroidPointerIcon2(1002);

    public static final PointerIcon create(int code) {
        return new AndroidPointerIcon2(code);
    }
}
