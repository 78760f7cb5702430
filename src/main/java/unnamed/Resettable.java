package unnamed;

public interface Resettable {
    /** Returns the current count. */
    int getCount();

    /** Resets the state. */
    void reset();
}
