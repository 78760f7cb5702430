package unnamed;

import android.view.View;

public final class RenderEffectClearer {

    public static final RenderEffectClearer INSTANCE = new RenderEffectClearer();

    /**
     * effectSpec is never read. Whatever render effect the view has is removed.
     */
    public final void clearRenderEffect(View view, RenderEffectSpec effectSpec) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setRenderEffect(null);
    }
}
