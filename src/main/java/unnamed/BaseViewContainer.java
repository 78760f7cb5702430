package unnamed;

/**
 * What ViewContainer adds its view members to (no member of it is called).
 */
public interface BaseViewContainer {
}
