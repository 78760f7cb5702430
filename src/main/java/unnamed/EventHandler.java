package unnamed;

import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * Told each state the installation entry reaches (Firebase installations' StateListener, which the
 * library keeps package-private); true when the listener is done.
 */
public interface EventHandler {
    boolean onEvent(PersistedInstallationEntry event);

    boolean onError(Exception e);
}
