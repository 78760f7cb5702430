package unnamed;

/**
 * The add-card feature: the screen that binds a card at addingCardUrl and reports the result
 * under requestKey.
 */
public interface AddCardRequestApi {
    Screen createAddCardRequest(String requestKey, String successKey, String successUrl, String failUrl, String addingCardUrl);
}
