/*
 * Marker type with no members, carrying no state or behavior.
 */
package unnamed;

public final class EmptyCallback implements Marker {
}
