package unnamed;

/**
 * What the payment wallet's graph takes from the app: the tracker and the network API.
 */
public interface VkPayDependencies {
    TrackManager trackManager();

    NetworkApi networkApi();
}
