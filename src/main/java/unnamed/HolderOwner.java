package unnamed;

/**
 * What owns a Holder (its owner field); nothing reads a member of it.
 */
public interface HolderOwner {
}
