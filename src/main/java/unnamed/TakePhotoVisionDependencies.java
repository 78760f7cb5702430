package unnamed;

/**
 * What the photo check's graph (MainComponent) takes from the app: the network layer, the
 * experiments API, the navigation API, the misc screens' navigation and the camera screens.
 */
public interface TakePhotoVisionDependencies {
    NetworkApi getNetworkApi();

    ScreenComponent getSettingsProvider();

    DatabaseHelper getImageLoader();

    MiscNavigationApi getMiscNavigationApi();

    CameraFragmentFactory getNavigationHandler();
}
