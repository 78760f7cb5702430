package unnamed;

/**
 * What a RequestHandler is handed (no member of it is read).
 */
public interface Request<T> {
}
