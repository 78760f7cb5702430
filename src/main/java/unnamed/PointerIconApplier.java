/*
 * Maps a Compose pointer icon onto an Android view. A wrapped platform icon is used as is, a type
 * code becomes the system icon of that type, and anything else, including null, falls back to the
 * arrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApplier {
    public static final PointerIconApplier INSTANCE = new PointerIconApplier();

    public final void applyPointerIcon(View view, androidx.compose.ui.input.pointer.PointerIcon typeCode) {
        PointerIcon pointerIcon;
        Intrinsics.checkNotNullParameter(view, "view");
        if (typeCode instanceof AndroidPointerIcon) {
            pointerIcon = ((AndroidPointerIcon) typeCode).getPointerIcon();
        } else if (typeCode instanceof AndroidPointerIcon2) {
            pointerIcon = PointerIcon.getSystemIcon(view.getContext(), ((AndroidPointerIcon2) typeCode).getType());
        } else {
            pointerIcon = PointerIcon.getSystemIcon(view.getContext(), PointerIcon.TYPE_ARROW);
        }
        // Skips setPointerIcon when the view already shows an equal icon.
        if (!Intrinsics.areEqual(view.getPointerIcon(), pointerIcon)) {
            view.setPointerIcon(pointerIcon);
        }
    }
}
