/*
 * Implements Contract without declaring any members, so instances carry no state.
 */
package unnamed;

public final class EmptyImplementation implements Contract {
}
