/*
 * Clears any render effect from a platform View by setting it to null; only the view is checked
 * for null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.RenderEffect;

import android.view.View;

public final class RenderEffectClearer {

    public static final RenderEffectClearer INSTANCE = new RenderEffectClearer();

    public final void clearRenderEffect(View view, RenderEffect effectSpec) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setRenderEffect(null);
    }
}
