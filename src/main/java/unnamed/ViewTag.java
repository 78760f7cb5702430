package unnamed;

/**
 * What ViewTagUtils keeps on a view (no member of it is read).
 */
public interface ViewTag {
}
