package unnamed;

/**
 * The base the app's listener contracts extend; no file calls a member of it.
 */
public interface BaseContract {
}
