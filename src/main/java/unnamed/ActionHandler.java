package unnamed;

/**
 * The action handler CountViewModel is built over (no member is read).
 */
public interface ActionHandler {
}
