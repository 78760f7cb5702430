/*
 * Declares a subclass of WrapperBase with no members of its own.
 */
package unnamed;

public class BaseWrapper extends WrapperBase {
}
