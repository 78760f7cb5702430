package unnamed;

/**
 * Receives a result for rootScreen with values, two flags and two texts.
 */
public interface ResultListener {
    void onResult(ActivityHost rootScreen, int[] values, boolean firstFlag, boolean secondFlag, String firstText, String secondText);
}
