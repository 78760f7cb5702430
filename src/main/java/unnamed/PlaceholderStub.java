/*
 * Declares an empty public class with no members besides the implicit default constructor.
 */
package unnamed;

public class PlaceholderStub {
}
