package unnamed;

/**
 * A state of an auth flow, as AuthCallback receives it.
 */
public interface AuthState {
}
