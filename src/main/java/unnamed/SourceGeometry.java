package unnamed;

/**
 * What LinkedSource.getGeometry returns (no member read).
 */
public interface SourceGeometry {
}
