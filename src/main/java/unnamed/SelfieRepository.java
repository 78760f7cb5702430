package unnamed;

/**
 * The selfie check's repository SelfieInteractor is built over (no member is read).
 */
public interface SelfieRepository {
}
