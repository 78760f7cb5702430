package unnamed;

/**
 * The experiments service ServiceModule3 looks up among the app's managers (no member is read).
 */
public interface ExperimentsService {
}
