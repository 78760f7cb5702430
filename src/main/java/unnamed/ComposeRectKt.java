/*
 * Bridges Compose and Android views. One helper remembers a bring-into-view parent for the current
 * View, and two helpers convert Compose float rectangles to integer Android rectangles.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.graphics.Rect;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ComposeRectKt {
    public static final BringIntoViewParent rememberViewRef(Composer composer, int i) {
        composer.startReplaceableGroup(-1031410916);
        final View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        composer.startReplaceableGroup(1157296644);
        // The remembered parent is rebuilt when the View from the composition local changes or
        // when nothing is stored yet; otherwise the same instance is returned across
        // recompositions.
        final boolean changed = composer.changed(view);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new AndroidBringIntoViewParent(view);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        final AndroidBringIntoViewParent parent = (AndroidBringIntoViewParent)value;
        composer.endReplaceableGroup();
        return parent;
    }


    public static final Rect toAndroidRect(androidx.compose.ui.geometry.Rect n) {
        return ComposeRectKt.boundsToRect(n);
    }


    public static final Rect boundsToRect(androidx.compose.ui.geometry.Rect n) {
        // The int cast truncates each float edge toward zero, so a left of 10.7 becomes 10 and a
        // right of -0.5 becomes 0.
        return new Rect((int) n.getLeft(), (int) n.getTop(), (int) n.getRight(), (int) n.getBottom());
    }
}
