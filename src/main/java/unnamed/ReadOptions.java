package unnamed;

/**
 * A type SampleSource's members take or give (no member of it is read).
 */
public interface ReadOptions {
}
