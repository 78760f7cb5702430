/*
 * Exposes a pair of values: a Screen and a CityType2.
 */
package unnamed;

public interface DualProvider {
    public Screen getFirst();
    public CityType2 getSecond();
}
