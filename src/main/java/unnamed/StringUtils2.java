package unnamed;

/**
 * The base LibraryBaseWrapper extends (no member of it is read).
 */
public class StringUtils2 {
}
