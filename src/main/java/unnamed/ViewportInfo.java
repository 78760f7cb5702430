package unnamed;

import java.util.Map;

/**
 * Gives the viewport size and counts per type, and resets them.
 */
public interface ViewportInfo {

    /** @return width of the viewport */
    int getWidth();

    /** @return height of the viewport */
    int getHeight();

    /**
     * @return map of {@link BinaryIntOperation} to its count
     */
    Map<BinaryIntOperation, Integer> getCountsByType();

    /**
     * Resets the state.
     */
    void reset();
}
