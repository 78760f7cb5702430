/*
 * Immutable, serializable description of an image: path, width, height and whether it is
 * compressed, all set once in the constructor and read through getters.
 */
package unnamed;

import java.io.Serializable;

public class ImageSpec implements Serializable {

    public final String path;
    public final int width;
    public final int height;
    public final boolean compressed;

    public ImageSpec(String path, int width, int height, boolean compressed) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.compressed = compressed;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getPath() {
        return this.path;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isCompressed() {
        return this.compressed;
    }
}
