package unnamed;

/** A pending task {@link TaskSource} lists (no member of it is read). */
public interface Task3 {
}
