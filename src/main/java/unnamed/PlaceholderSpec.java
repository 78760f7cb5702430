/*
 * Holds a placeholder's width, height and vertical alignment, and compares specs by value. equals,
 * hashCode and toString delegate each field to the Length or VerticalAlign helpers, so two specs
 * are equal exactly when those helpers report each pair of fields equal.
 */
package unnamed;

public final class PlaceholderSpec {
    public long width;
    public long height;
    public int placeholderVerticalAlign;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaceholderSpec)) {
            return false;
        }
        PlaceholderSpec spec = (PlaceholderSpec) other;
        if (!Length.isEqual(width, spec.width)) {
            return false;
        }
        if (!Length.isEqual(height, spec.height)) {
            return false;
        }
        if (!VerticalAlign.isEqual(placeholderVerticalAlign, spec.placeholderVerticalAlign)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains the three field hashes with the multiply-by-31 pattern, in the same order that
        // equals compares the fields.
        int result = Length.hashOf(width);
        result = result * 31 + Length.hashOf(height);
        result = result * 31 + VerticalAlign.hashOf(placeholderVerticalAlign);
        return result;
    }

    @Override
    public String toString() {
        return "Placeholder(width=" + Length.format(width) + ", height=" + Length.format(height)
                + ", placeholderVerticalAlign=" + VerticalAlign.format(placeholderVerticalAlign) + ")";
    }

    public final long getHeight() {
        return height;
    }

    public final int getPlaceholderVerticalAlign() {
        return placeholderVerticalAlign;
    }

    public final long getWidth() {
        return width;
    }
}
