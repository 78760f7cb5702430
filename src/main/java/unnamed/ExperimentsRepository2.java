/*
 * Returns the RemoteConfig2 held by the given ScreenComponent's screen flow.
 */
package unnamed;

public final class ExperimentsRepository2 {
    public final RemoteConfig2 getExperiments(ScreenComponent experimentsApi) {
        return experimentsApi.getScreenFlow();
    }
}
