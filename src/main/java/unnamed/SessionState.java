/*
 * State contract exposing config, settings and user, plus active, enabled and loading flags.
 */
package unnamed;

public interface SessionState extends BaseState {
    Config getConfig();

    Settings2 getSettings();

    User2 getUser();

    boolean isActive();

    boolean isEnabled();

    boolean isLoading();
}
