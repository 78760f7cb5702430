package unnamed;

/**
 * Gives the device id whose hash ends TimeBasedUuidGenerator's ids.
 */
public interface DeviceIdProvider {
    String getDeviceId();
}
