package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.compose.ui.unit.LayoutDirection;

import org.junit.Test;

/** Rules of the Compose layout copies: anchor indices by direction, the view matrix product. */
public class LayoutRulesTest {

    /** Start (-2) and end (-1) land on left (0) or right (1) by direction; others stay. */
    @Test
    public void relativeAnchorsResolveByDirection() {
        ConstraintAnchors anchors = ConstraintAnchors.INSTANCE;
        assertEquals(0, anchors.resolveHorizontalIndex(-2, LayoutDirection.Ltr));
        assertEquals(1, anchors.resolveHorizontalIndex(-1, LayoutDirection.Ltr));
        assertEquals(1, anchors.resolveHorizontalIndex(-2, LayoutDirection.Rtl));
        assertEquals(0, anchors.resolveHorizontalIndex(-1, LayoutDirection.Rtl));
        assertEquals(1, anchors.resolveHorizontalIndex(1, LayoutDirection.Rtl));
        assertEquals(RightToLeft.INSTANCE, anchors.getHorizontalAnchorFunctions()[1][0]);
    }

    /** other x matrix: the translation given as other applies first, so the scale then scales its offset. */
    @Test
    public void preTransformMultipliesOnTheLeft() {
        float[] matrix = {2, 0, 0, 0, 0, 2, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        float[] translate = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 5, 7, 0, 1};
        mk.g(matrix, translate);
        assertArrayEquals(new float[] {2, 0, 0, 0, 0, 2, 0, 0, 0, 0, 1, 0, 10, 14, 0, 1}, matrix, 0f);
        assertEquals(LayoutDirection.Rtl, mk.f(1));
        assertEquals(LayoutDirection.Ltr, mk.f(7));
    }

    @Test
    public void updateOptionsNeedBothProperties() {
        AppUpdateInfoBuilder builder = new AppUpdateInfoBuilder();
        builder.setAppUpdateType(1);
        assertEquals("Missing required properties: allowAssetPackDeletion",
                assertThrows(IllegalStateException.class, builder::build).getMessage());
        assertEquals(1, builder.setAllowAssetPackDeletion(true).build().appUpdateType());
    }
}
