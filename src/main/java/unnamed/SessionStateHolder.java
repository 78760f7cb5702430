package unnamed;

/**
 * The target SessionStateSetter injects: the remote config and the verification contract the login
 * takes from the registry.
 */
public class SessionStateHolder {
    public RemoteConfig2 interactor;
    public OtpContract view;
}
