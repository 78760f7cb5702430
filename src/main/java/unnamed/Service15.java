package unnamed;

/**
 * What ServiceFactory15 builds over its input and the feature check (no member is read).
 */
public final class Service15 {
    public final ServiceInput input;

    public final FeatureCheck featureCheck;

    public Service15(ServiceInput input, FeatureCheck featureCheck) {
        this.input = input;
        this.featureCheck = featureCheck;
    }
}
