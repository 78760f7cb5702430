/*
 * Composable helper that returns PaddingValues for four sides, filling in defaults for omitted
 * ones and remembering the result in the composition so it is rebuilt only when a side changes.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

public final class PaddingFactory {
    public static final PaddingFactory instance = new PaddingFactory();

    /**
     * Each set bit of i2 marks a missing argument: 1 is f, 2 is f2, 4 is f3, 8 is f4. For i2 = 5,
     * f becomes DpUnits.n(6) and f3 becomes DpUnits.n(8).
     */
    public final PaddingValues rememberPadding(float f, float f2, float f3, float f4, Composer composer, int i, int i2) {
        composer.startReplaceableGroup(380403812);
        if ((i2 & 1) != 0) {
            f = DpUnits.n(6);
        }
        if ((i2 & 2) != 0) {
            f2 = DpUnits.n(12);
        }
        if ((i2 & 4) != 0) {
            f3 = DpUnits.n(8);
        }
        if ((i2 & 8) != 0) {
            f4 = DpUnits.n(8);
        }
        Object fromFloat = DpUnits.j(f);
        Object[] objArr = {fromFloat, DpUnits.j(f2), DpUnits.j(f3), DpUnits.j(f4)};
        composer.startReplaceableGroup(-568225417);
        boolean z = false;
        // Every changed call must run, rather than stopping at the first true, because each one
        // records its value in the slot table for the next recomposition.
        for (int i3 = 0; i3 < 4; i3++) {
            z |= composer.changed(objArr[i3]);
        }
        Object f5 = composer.rememberedValue();
        // Rebuilds on the first composition, when nothing is remembered, or when any side differs
        // from last time; otherwise the stored PaddingValues is reused.
        if (z || f5 == Composer.Companion.getEmpty()) {
            f5 = ComposeJava.paddingValues(f, f2, f3, f4);
            composer.updateRememberedValue(f5);
        }
        composer.endReplaceableGroup();
        PaddingValues paddingSet = (PaddingValues) f5;
        composer.endReplaceableGroup();
        return paddingSet;
    }
}
