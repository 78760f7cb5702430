package unnamed;

/** Receives the bundle holding the cached app instance id (null when none came). */
public interface AppInstanceIdListener extends AppIdCallback {
}
