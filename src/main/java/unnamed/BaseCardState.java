/*
 * Abstract subclass of Guava's CharMatcher that declares no members of its own.
 */
package unnamed;

public abstract class BaseCardState extends com.google.common.base.CharMatcher {
}
