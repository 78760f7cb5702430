package unnamed;

/**
 * An entry StringStore registers (no member of it is read).
 */
public interface zi1 {
}
