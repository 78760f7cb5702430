package unnamed;

/**
 * Keeps the screen listener that ListenerAssigner sets.
 */
public class ListenerTarget {
    public ScreenListener listener;
}
