/*
 * Immutable pair of int width and height; the constructor takes width before height.
 */
package unnamed;

public final class IntPair {
    
    public final int height;
    
    public final int width;
    
    public IntPair(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
    
    public final int getHeight() {
        return this.height;
    }
    
    public final int getWidth() {
        return this.width;
    }
}
