package unnamed;

/**
 * What a window id token is to its users (WindowIdToken); callers compare tokens only.
 */
public interface WindowIdHolder {
}
