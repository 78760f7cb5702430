package unnamed;

/**
 * The scope ScopeProvider2 gives (no member is read).
 */
public interface mp5 {
}
