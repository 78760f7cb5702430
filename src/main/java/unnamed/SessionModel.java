package unnamed;

/**
 * The model SessionModelFactory builds: its graph gives a new one on each get. No file reads a
 * member of it.
 */
public final class SessionModel {
}
