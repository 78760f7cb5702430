package unnamed;

/**
 * Has no members: what EmptyImplementation stands for (nothing reads a member).
 */
public interface Contract {
}
