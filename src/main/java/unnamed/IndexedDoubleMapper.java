/*
 * Maps a double value together with its index to a new double.
 */
package unnamed;

public interface IndexedDoubleMapper {

    double computeValue(int index, double value);
}
