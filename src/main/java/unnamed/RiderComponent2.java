package unnamed;

/**
 * Exposes each dependency by asking the matching deps object on every call. Nothing is cached in
 * this class.
 */
public final class RiderComponent2 implements RiderApi {
    private final CheckInternetManagerDeps checkInternetManagerDeps;

    private final CourierScreenDeps courierScreenDeps;

    private final SessionStoreDeps sessionStoreDeps;

    private final OtpContractDeps otpContractDeps;

    private final FeatureCheckDeps featureCheckDeps;

    private final CommonServiceDeps commonServiceDeps;

    private final RiderComponent2 self = this;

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

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public CourierScreen courierScreen() {
        return lh5.d(courierScreenDeps.courierScreen());
    }

    @Override
    public OtpContract otpContract() {
        return lh5.d(otpContractDeps.otpContract());
    }

    /**
     * The scheduler comes from sessionStoreDeps, and indexedFlowSource below comes from
     * featureCheckDeps. The source deps object is not named after the value it supplies.
     */
    @Override
    public Scheduler scheduler() {
        return lh5.d(sessionStoreDeps.scheduler());
    }

    @Override
    public IndexedFlowSource indexedFlowSource() {
        return lh5.d(featureCheckDeps.indexedFlowSource());
    }

    @Override
    public CheckInternetManager checkInternetManager() {
        return lh5.d(checkInternetManagerDeps.checkInternetManager());
    }

    @Override
    public CommonService commonService() {
        return lh5.d(commonServiceDeps.commonService());
    }


    /**
     * A setter may be called more than once, and the last value wins. build() requires all seven
     * values, appComponent9 included.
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

        public Builder courierScreenDeps(CourierScreenDeps courierScreenDeps) {
            this.courierScreenDeps = lh5.b(courierScreenDeps);
            return this;
        }

        public Builder sessionStoreDeps(SessionStoreDeps sessionStoreDeps) {
            this.sessionStoreDeps = lh5.b(sessionStoreDeps);
            return this;
        }

        public Builder otpContractDeps(OtpContractDeps otpContractDeps) {
            this.otpContractDeps = lh5.b(otpContractDeps);
            return this;
        }

        public Builder featureCheckDeps(FeatureCheckDeps featureCheckDeps) {
            this.featureCheckDeps = lh5.b(featureCheckDeps);
            return this;
        }

        public Builder commonServiceDeps(CommonServiceDeps commonServiceDeps) {
            this.commonServiceDeps = lh5.b(commonServiceDeps);
            return this;
        }

        public Builder checkInternetManagerDeps(CheckInternetManagerDeps checkInternetManagerDeps) {
            this.checkInternetManagerDeps = lh5.b(checkInternetManagerDeps);
            return this;
        }

        public Builder appComponent9(AppComponent9 appComponent9) {
            this.appComponent9 = lh5.b(appComponent9);
            return this;
        }

        public RiderApi build() {

            // Every required value goes through lh5.a before construction. Keep this list in step
            // with the constructor arguments when a dependency is added.
            lh5.a(appComponent9, AppComponent9.class);
            lh5.a(checkInternetManagerDeps, CheckInternetManagerDeps.class);
            lh5.a(courierScreenDeps, CourierScreenDeps.class);
            lh5.a(sessionStoreDeps, SessionStoreDeps.class);
            lh5.a(otpContractDeps, OtpContractDeps.class);
            lh5.a(featureCheckDeps, FeatureCheckDeps.class);
            lh5.a(commonServiceDeps, CommonServiceDeps.class);
            // The argument order must match the private constructor. It takes appComponent9 first,
            // then the six deps objects in an order that differs from the setters.
            return new RiderComponent2(appComponent9, checkInternetManagerDeps, courierScreenDeps,
                    sessionStoreDeps, otpContractDeps, featureCheckDeps, commonServiceDeps);
        }
    }

}
