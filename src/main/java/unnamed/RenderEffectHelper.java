package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.RenderEffect;

import android.graphics.RenderNode;

public final class RenderEffectHelper {

    public static final RenderEffectHelper INSTANCE = new RenderEffectHelper();

    // The given effect is not applied; the node's render effect is always cleared.
    public final void clearRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        Intrinsics.checkNotNullParameter(renderNode, "renderNode");
        // Null removes any effect previously set on this node.
        renderNode.setRenderEffect(null);
    }
}
