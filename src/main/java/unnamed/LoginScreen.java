package unnamed;

/**
 * The phone step of login: the number field, its error and the self-employed banner.
 */
public interface LoginScreen {

    void setListener(Listener listener);

    void show();

    void hide();

    void showError(String message, boolean isPhoneError);

    void setSelfEmployedBannerVisibility(boolean isVisible);

    interface Listener {
        void onLoginClicked(String phone);

        void onSelfEmployedClicked();
    }
}
