/*
 * Exposes a composition local of ViewModelStoreOwner whose default comes from TypographyDefault,
 * which yields null. currentTypography reads the local inside a replaceable group. When nothing
 * non-null is provided, it falls back to the owner attached to the view tree of the current
 * LocalView, which may itself be null.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class ThemeLocals {
    public static final ThemeLocals INSTANCE = new ThemeLocals();
    public static final ProvidableCompositionLocal<ViewModelStoreOwner> LocalTypography = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), TypographyDefault.INSTANCE);

    public final ViewModelStoreOwner currentTypography(Composer $composer, int $changed) {
        // The start and end group calls must stay paired around both consume calls, with the fixed
        // key unchanged, so the composer's group structure stays balanced.
        $composer.startReplaceableGroup(-420916950);
        ViewModelStoreOwner typography = $composer.consume(LocalTypography);
        if (typography == null) {
            typography = ViewTreeViewModelStoreOwner.get($composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
        }
        $composer.endReplaceableGroup();
        return typography;
    }
}
