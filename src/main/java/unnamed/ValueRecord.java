package unnamed;

/**
 * The ValueHolder interface provides methods to retrieve value data,
 * including a label, count, ratio, timestamp and enabled state.
 */
interface ValueRecord {

    int getCount();

    /**
     * Returned as a long; this interface fixes no unit or epoch.
     */
    long getTimestamp();

    double getRatio();

    String getLabel();

    boolean isEnabled();
}
