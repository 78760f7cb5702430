package unnamed;

/**
 * The source a ModelHolder holds (no member read).
 */
public interface ModelSource {
}
