package unnamed;

public interface ValueCalculator {
   float computeValue(long value, Density density);
}
