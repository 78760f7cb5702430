/*
 * Dagger-style component that implements CoreServicesApi by forwarding each accessor to one of its
 * stored dependency objects and checking that the returned value is not null. Instances come only
 * from the nested Builder: each setter rejects null at once, and build checks that all seven
 * inputs were set before calling the private constructor. Nothing is cached here, so each accessor
 * call asks its dependency again and lifetime follows that dependency.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class RiderComponent2 implements CoreServicesApi {
    private final CheckInternetManagerDeps checkInternetManagerDeps;

    private final CourierScreenDeps courierScreenDeps;

    private final SessionStoreDeps sessionStoreDeps;

    private final OtpContractDeps otpContractDeps;

    private final FeatureCheckDeps featureCheckDeps;

    private final CommonServiceDeps commonServiceDeps;

    private final RiderComponent2 self = this;

    /**
     * Called only from build, after every argument passed checkBuilderRequirement, so the stored
     * fields are non-null.
     */
    private RiderComponent2(AppComponent9 appComponentParam, CheckInternetManagerDeps checkInternetManagerDepsParam,
                            CourierScreenDeps courierScreenDepsParam, SessionStoreDeps sessionStoreDepsParam,
                            OtpContractDeps otpContractDepsParam, FeatureCheckDeps featureCheckDepsParam,
                            CommonServiceDeps commonServiceDepsParam)  {
        this.checkInternetManagerDeps = checkInternetManagerDepsParam;
        this.courierScreenDeps = courierScreenDepsParam;
        this.sessionStoreDeps = sessionStoreDepsParam;
        this.otpContractDeps = otpContractDepsParam;
        this.featureCheckDeps = featureCheckDepsParam;
        this.commonServiceDeps = commonServiceDepsParam;


    }

    /**
     * Returns a fresh builder with every input unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * A null from the dependency throws here rather than reaching the caller; the same pattern
     * holds for every accessor below.
     */
    @Override
    public CourierScreen courierScreen() {
        return Preconditions.checkNotNullFromComponent(courierScreenDeps.courierScreen());
    }

    @Override
    public OtpContract otpContract() {
        return Preconditions.checkNotNullFromComponent(otpContractDeps.otpContract());
    }

    /**
     * The scheduler is taken from the session store dependency.
     */
    @Override
    public Scheduler scheduler() {
        return Preconditions.checkNotNullFromComponent(sessionStoreDeps.scheduler());
    }

    /**
     * indexedFlowSource is taken from the feature check dependency.
     */
    @Override
    public IndexedFlowSource indexedFlowSource() {
        return Preconditions.checkNotNullFromComponent(featureCheckDeps.indexedFlowSource());
    }

    @Override
    public CheckInternetManager checkInternetManager() {
        return Preconditions.checkNotNullFromComponent(checkInternetManagerDeps.checkInternetManager());
    }

    @Override
    public CommonService commonService() {
        return Preconditions.checkNotNullFromComponent(commonServiceDeps.commonService());
    }


    /**
     * Holds inputs between setter calls; setters may come in any order and may repeat, the last
     * value winning, and the builder has no locking.
     */
    public static final class Builder {
        private SessionStoreDeps sessionStoreDeps;

        private CommonServiceDeps commonServiceDeps;

        private CheckInternetManagerDeps checkInternetManagerDeps;

        private OtpContractDeps otpContractDeps;

        private CourierScreenDeps courierScreenDeps;

        private AppComponent9 appComponent9;

        private FeatureCheckDeps featureCheckDeps;

        private Builder() {
        }

        /**
         * Each setter throws on null immediately, so a missing input is caught here or in build,
         * never later in an accessor.
         */
        public Builder courierScreenDeps(CourierScreenDeps courierScreenDeps) {
            this.courierScreenDeps = Preconditions.checkNotNull(courierScreenDeps);
            return this;
        }

        public Builder sessionStoreDeps(SessionStoreDeps sessionStoreDeps) {
            this.sessionStoreDeps = Preconditions.checkNotNull(sessionStoreDeps);
            return this;
        }

        public Builder otpContractDeps(OtpContractDeps otpContractDeps) {
            this.otpContractDeps = Preconditions.checkNotNull(otpContractDeps);
            return this;
        }

        public Builder featureCheckDeps(FeatureCheckDeps featureCheckDeps) {
            this.featureCheckDeps = Preconditions.checkNotNull(featureCheckDeps);
            return this;
        }

        public Builder commonServiceDeps(CommonServiceDeps commonServiceDeps) {
            this.commonServiceDeps = Preconditions.checkNotNull(commonServiceDeps);
            return this;
        }

        public Builder checkInternetManagerDeps(CheckInternetManagerDeps checkInternetManagerDeps) {
            this.checkInternetManagerDeps = Preconditions.checkNotNull(checkInternetManagerDeps);
            return this;
        }

        public Builder appComponent9(AppComponent9 appComponent9) {
            this.appComponent9 = Preconditions.checkNotNull(appComponent9);
            return this;
        }

        /**
         * Returns the component typed as CoreServicesApi; the builder keeps its values, so build
         * can be called again for another component.
         */
        public CoreServicesApi build() {

            // Every required value goes through checkBuilderRequirement before construction. Keep this list in step
            // with the constructor arguments when a dependency is added.
            Preconditions.checkBuilderRequirement(appComponent9, AppComponent9.class);
            // The checks run in the listed order, so with both appComponent9 and commonServiceDeps
            // unset, the failure names AppComponent9.
            Preconditions.checkBuilderRequirement(checkInternetManagerDeps, CheckInternetManagerDeps.class);
            Preconditions.checkBuilderRequirement(courierScreenDeps, CourierScreenDeps.class);
            Preconditions.checkBuilderRequirement(sessionStoreDeps, SessionStoreDeps.class);
            Preconditions.checkBuilderRequirement(otpContractDeps, OtpContractDeps.class);
            Preconditions.checkBuilderRequirement(featureCheckDeps, FeatureCheckDeps.class);
            Preconditions.checkBuilderRequirement(commonServiceDeps, CommonServiceDeps.class);
            return new RiderComponent2(appComponent9, checkInternetManagerDeps, courierScreenDeps,
                    sessionStoreDeps, otpContractDeps, featureCheckDeps, commonServiceDeps);
        }
    }

}
