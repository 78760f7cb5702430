package unnamed;

/**
 * What a photo graph takes from the app for PhotoProvider: the photo manager.
 */
public interface PhotoComponent {
    PhotoManager getProviderUpdate();
}
