/*
 * A subclass of StringUtils2 that adds no members, so it behaves exactly like its parent.
 */
package unnamed;

public class LibraryBaseWrapper extends StringUtils2 {
}
