package unnamed;

/**
 * One of the app's dependency aggregates that ScreenContract and ScrollableSource join; nothing
 * calls a member of it.
 */
public interface ScreenApi {
}
