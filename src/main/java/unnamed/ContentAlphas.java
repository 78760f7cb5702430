package unnamed;

import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;

public final class ContentAlphas {
    public static final ContentAlphas INSTANCE = new ContentAlphas();

    public final float disabledAlpha(Composer composer, int i) {
        composer.startReplaceableGroup(621183615);
        // i is shifted left 6 and masked to bits 6 to 8, then ORed with 0x36; for i = 0 this
        // passes 54. Both alphas are 0.38, so the theme never changes the result.
        float disabledAlpha = selectAlpha(0.38F, 0.38F, composer, i << 6 & 0x380 | 0x36);
        composer.endReplaceableGroup();
        return disabledAlpha;
    }

    public final float highEmphasisAlpha(Composer composer, int i) {
        composer.startReplaceableGroup(629162431);
        // Gives 1.0 or 0.87 depending on the selectAlpha branch.
        float highEmphasisAlpha = selectAlpha(1.0F, 0.87F, composer, i << 6 & 0x380 | 0x36);
        composer.endReplaceableGroup();
        return highEmphasisAlpha;
    }

    public final float mediumEmphasisAlpha(Composer composer, int i) {
        composer.startReplaceableGroup(1999054879);
        float mediumEmphasisAlpha = selectAlpha(0.74F, 0.6F, composer, i << 6 & 0x380 | 0x36);
        composer.endReplaceableGroup();
        return mediumEmphasisAlpha;
    }

    // Uses the second alpha for dark content on a light theme or light content on a dark theme.
    public final float selectAlpha(float f, float f2, Composer composer, int i) {
        // Each method brackets its work with a replaceable group, and each uses its own
        // fixed integer.
        composer.startReplaceableGroup(-1528360391);
        long u = ComposeJava.unbox(composer.consume(ContentColorKt.getLocalContentColor()));
        // Luminance is compared to 0.5, and the direction of the test flips with
        // provideColors(...).isLight().
        float f3 = (ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).isLight() ? !(ComposeJava.luminance(u) > 0.5) : !(ComposeJava.luminance(u) < 0.5)) ? f2 : f;
        composer.endReplaceableGroup();
        return f3;
    }
}
