package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Configuration for creating a custom resistance curve for use with nested scroll.
 *
 * [basis] normalizes the offset and scales the resulting resistance.
 *
 * [factorAtMin] is the resistance factor used for negative offsets.
 *
 * [factorAtMax] is the resistance factor used for all other offsets.
 */
public final class ResistanceConfig {

    public final float basis;
    public final float factorAtMin;
    public final float factorAtMax;

    public ResistanceConfig(final float basis,
                     final float factorAtMin,
                     final float factorAtMax) {
        this.basis = basis;
        this.factorAtMin = factorAtMin;
        this.factorAtMax = factorAtMax;
    }

    /**
     * Calculates the amount of resistance that should be applied to the current offset.
     *
     * @param offset The current offset
     * @return The amount of resistance to apply
     */
    public final float getResistance(final float offset) {
        // Negative offsets use factorAtMin. Zero and positive offsets use factorAtMax.
        final float relevantFactor = offset < 0f ? this.factorAtMin : this.factorAtMax;
        // A zero factor means no resistance, and it also avoids dividing by zero below.
        if (relevantFactor == 0f) {
            return 0f;
        }
        // The offset is clamped to plus or minus basis, so the result peaks at basis divided by
        // factor and keeps the offset's sign. For basis 100, factor 2 and offset 50, the result is
        // 50 × sin(π/4) ≈ 35.36. Any offset of 100 or more gives 50.
        final float normalizedAngle = RangesKt.coerceIn(offset / this.basis, -1f, 1f);
        return (this.basis / relevantFactor) * (float) Math.sin(normalizedAngle * 3.1415927F / 2f);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ResistanceConfig)) return false;

        ResistanceConfig config = (ResistanceConfig) other;
        if (this.basis != config.basis) return false;
        if (this.factorAtMin != config.factorAtMin) return false;
        return this.factorAtMax == config.factorAtMax;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.basis);
        result = (31 * result) + Float.hashCode(this.factorAtMin);
        result = (31 * result) + Float.hashCode(this.factorAtMax);
        return result;
    }

    @Override
    public String toString() {
        return "ResistanceConfig(basis=" + this.basis + ", factorAtMin=" + this.factorAtMin + ", factorAtMax=" + this.factorAtMax + ')';
    }

}
