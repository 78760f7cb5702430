package unnamed

/**
 * The problems screen's states (ProblemsViewModel's, which ProblemsFragment renders); abstract, as
 * the Java states extend it too.
 */
abstract class BaseEmpty
