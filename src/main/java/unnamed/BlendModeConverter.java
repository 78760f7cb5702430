package unnamed;

import android.graphics.BlendMode;

/**
 * Compose's blend mode numbers (Clear 0 .. Luminosity 28, in the platform's order) as the
 * platform's BlendMode; any other number is SrcOver, Compose's default.
 */
public final class BlendModeConverter {
    private BlendModeConverter() {
    }

    public static BlendMode toBlendMode(int mode) {
        BlendMode[] modes = BlendMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }
}
