package unnamed;

/**
 * A screen's listener, as ListenerTarget keeps it; nothing calls a member of it.
 */
public interface ScreenListener {
}
