package unnamed;

/**
 * Compose's paint defaults, as PaintDelegate2 starts from them: blend mode SrcOver (3).
 */
public final class PaintDefaults {
    public static final PaintDefaults DEFAULT = new PaintDefaults();

    public int getDefaultBlendMode() {
        return 3;
    }
}
