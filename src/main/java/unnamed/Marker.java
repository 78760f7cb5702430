package unnamed;

/**
 * Has no members: what EmptyCallback stands for (nothing reads a member).
 */
public interface Marker {
}
