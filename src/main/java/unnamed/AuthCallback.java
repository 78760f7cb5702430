/*
 * Callback contract for sign-in: success with a user id, errors, cancellation, state changes and
 * completion.
 */
package unnamed;

public interface AuthCallback {
    void onAuthSuccess(String userId);

    void onAuthError(String error);

    void onCancel();

    void onStateChanged(AuthState state);

    void onStateChangedWithMessage(AuthState state, String message);

    void onComplete();
}
