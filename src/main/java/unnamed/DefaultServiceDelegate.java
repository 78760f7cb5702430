package unnamed;

/** The ServiceDelegate each ServiceHolder5 makes for itself. */
public final class DefaultServiceDelegate implements ServiceDelegate {
}
