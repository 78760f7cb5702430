/*
 * Lists two crop modes, NONE and BOUNDS, with no attached data.
 */
package unnamed;

public enum CropMode {
    NONE,
    BOUNDS
}
