package unnamed;

/**
 * The state manager NullResultFactory.create is handed (no member is read).
 */
public final class ParamsHolder {
}
