/*
 * Exposes two config objects: getScreenFlow returns RemoteConfig2 and getScreenRouter returns
 * ExperimentsConfig.
 */
package unnamed;

public interface ScreenComponent {
    RemoteConfig2 getScreenFlow();

    ExperimentsConfig getScreenRouter();
}
