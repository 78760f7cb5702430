package unnamed;

/**
 * The remote settings FeatureFlags3 reads. Those with a readable name come from
 * RemoteConfigSource; the getters below are the names FeatureFlags3 reads the others under:
 * FirebaseConfigImpl answers those a file reads from their reader or key, and the rest with what
 * the code gives an unset setting (see the README's "Remote config" section).
 */
public interface FirebaseConfig extends RemoteConfigSource {
    boolean isFlagA();

    boolean isFlagB();

    boolean isFlagC();

    boolean isFlagC2();

    boolean isFlagLowerC();

    boolean isFlagD();

    boolean isFlagE();

    boolean isFlagLowerE();

    boolean isFlagLowerF();

    boolean isFlagG2();

    boolean isFlagLowerG();

    boolean isFlagH2();

    boolean isFlagLowerH();

    boolean isFlagI2();

    boolean isFlagLowerI();

    boolean isFlagK2();

    boolean isFlagLowerK();

    boolean isFlagL2();

    boolean isFlagLowerL();

    boolean isFlagM2();

    boolean isFlagN();

    boolean isFlagN2();

    boolean isFlagLowerO();

    boolean isFlagO2();

    boolean isFlagQ2();

    boolean isFlagR2();

    boolean isFlagS();

    boolean isFlagS2();

    boolean isFlagT2();

    boolean isFlagV();

    boolean isFlagY();

    long getThresholdA();

    long getThresholdE();

    boolean isTrackingEnabled();

    long getLocationThresholdSeconds();

    /** The switch under {@code key}: blank gives {@code defaultValue}, otherwise only "true" (in any case) is on. */
    boolean isFeatureOn(String key, boolean defaultValue);
}
