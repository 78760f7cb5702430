package unnamed

/**
 * What RiderComponent2 exposes (it implements it as a component over six
 * dependencies, each giving one of these): the courier's screen tracker, the OTP contract, the
 * hints' scheduler, the new messages' count, the connection check and the common service.
 */
interface CoreServicesApi {
    fun courierScreen(): CourierScreen
    fun otpContract(): OtpContract
    fun scheduler(): Scheduler
    fun indexedFlowSource(): IndexedFlowSource
    fun checkInternetManager(): CheckInternetManager
    fun commonService(): CommonService
}

interface CourierScreenDeps { fun courierScreen(): CourierScreen }
interface OtpContractDeps { fun otpContract(): OtpContract }
interface SessionStoreDeps { fun scheduler(): Scheduler }
interface FeatureCheckDeps { fun indexedFlowSource(): IndexedFlowSource }
interface CheckInternetManagerDeps { fun checkInternetManager(): CheckInternetManager }
interface CommonServiceDeps { fun commonService(): CommonService }

/** The service RiderComponent2 hands on; no file calls a member of it. */
interface CommonService
