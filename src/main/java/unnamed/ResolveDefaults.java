/*
 * Applies Kotlin-style default arguments before calling the resolver. Bit 1 replaces fontFamily
 * with null, bit 2 sets fontWeight to normal, bit 4 sets fontStyle to normal, and bit 8 sets
 * fontSynthesis to BreakMode.Companion.getAll(). With defaults 6, only weight and style are
 * replaced.
 */
package unnamed;

public final class ResolveDefaults {
    public static State resolve(FontFamily.Resolver resolver, FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, int defaults, Object obj) {
        // A non-null obj marks a super call, which this bridge rejects.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
        }
        if ((defaults & 1) != 0) {
            fontFamily = null;
        }
        if ((defaults & 2) != 0) {
            fontWeight = FontWeight.Companion.getNormal();
        }
        if ((defaults & 4) != 0) {
            fontStyle = FontStyle.Companion.getNormal();
        }
        if ((defaults & 8) != 0) {
            fontSynthesis = BreakMode.Companion.getAll();
        }
        return resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis);
    }
}
