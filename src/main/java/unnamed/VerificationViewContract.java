package unnamed;

/**
 * The code step of login: the code field, its error and the resend countdown.
 */
public interface VerificationViewContract {

    void setListener(Listener listener);

    void show();

    void hide();

    void clear();

    void showError(String message, boolean withStyle);

    void setRetryDelay(long delay);

    interface Listener {
        void close();

        void onRetryClick();

        void onCodeChanged(String code);
    }
}
