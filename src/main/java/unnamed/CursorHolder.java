/*
 * Mutable holder with one public Cursor slot, which stays null until a caller assigns it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.database.Cursor;

public final class CursorHolder {
    public Cursor a;

    public CursorHolder() {
    }

    public CursorHolder(DefaultConstructorMarker marker) {
    }
}
