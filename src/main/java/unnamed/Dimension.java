/*
 * Two-value axis enum; copyValues builds a new array of both on each call.
 */
package unnamed;

public enum Dimension {
    Width, 
    Height;

    private Dimension() {
    }

    public static final Dimension[] copyValues() {
        return new Dimension[]{Width, Height};
    }
}
