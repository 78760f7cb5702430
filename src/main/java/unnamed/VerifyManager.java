package unnamed;

/**
 * The verification library's manager base NetworkChecker names as BaseManager (the built BaseManager
 * is the app's managers' class, another thing): no file names a member of it.
 */
public interface VerifyManager {
}
