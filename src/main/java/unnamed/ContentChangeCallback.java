package unnamed;

/**
 * Told by ContentChangeObserver2 when the observed content changes.
 */
public interface ContentChangeCallback {
    void onContentChanged();
}
