package unnamed;

import com.evtevex.rider.common.datalayer.objects.AuthResult;
import com.evtevex.rider.common.datalayer.objects.DeliveryProviderPhone;
import com.evtevex.rider.common.datalayer.objects.EmptyResult;
import com.evtevex.rider.common.datalayer.objects.VerifyInfo;
import com.evtevex.rider.common.datalayer.objects.response.FarewellWrapperResponse;
import com.evtevex.rider.common.datalayer.objects.response.HistoryResult;
import com.evtevex.rider.common.datalayer.objects.response.ScheduleResult;
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedNotificationsResult;
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse;

/**
 * Each call returns Object and hands its en6-typed result to the continuation.
 */
public interface CourierApi {

    public static final class DefaultImpls {
        /**
         * Fills in limit = 2 when bit 1 of defaultsMask is set, then delegates to getSchedule.
         */
        public static Object getSchedule$default(CourierApi courierApi, int limit, pz0 continuation, int defaultsMask, Object handler) {
            // A non-null handler is rejected with an exception rather than ignored.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSchedule");
            }
            if ((defaultsMask & 1) != 0) {
                limit = 2;
            }
            return courierApi.getSchedule(limit, continuation);
        }
    }

    @l25("api/v1/couriers/login")
    Object login(@i60 VerifyInfo verifyInfo, pz0<? super en6<AuthResult>> continuation);

    @sh2("api/v1/couriers/farewell")
    Object getFarewell(pz0<? super en6<FarewellWrapperResponse>> continuation);

    @sh2("schedules")
    Object getSchedule(@ur5("limit") int limit, pz0<? super en6<ScheduleResult>> continuation);

    @sh2("/api/v1/couriers/state")
    Object getState(pz0<? super en6<StatusResponse>> continuation);

    /**
     * Every fix field is a String except altitude and the accuracy, bearing and speed readings,
     * which are boxed and may be null.
     */
    @l25("riders-api/secure/rider-location/set")
    @ob2
    Object setRiderLocation(@d22("lat") String lat, @d22("long") String lng, @d22("radius") String radius, @d22("provider") String provider, @d22("force") String force, @d22("locationTimestamp") String locationTimestamp, @d22("systemTimestamp") String systemTimestamp, @d22("calculatedDateTime") String calculatedDateTime, @d22("batteryLevel") String batteryLevel, @d22("altitude") Double altitude, @d22("verticalAccuracyMeters") Float verticalAccuracyMeters, @d22("bearing") Float bearing, @d22("bearingAccuracy") Float bearingAccuracy, @d22("speed") Float speed, @d22("speedAccuracy") Float speedAccuracy, pz0<? super en6<rk8>> continuation);

    @sh2("couriers/salary")
    Object getSalary(@ur5("from") String from, @ur5("to") String to, pz0<? super en6<HistoryResult>> continuation);

    @sh2("apiRepartidores/phone-number")
    Object getPhoneNumber(pz0<? super en6<DeliveryProviderPhone>> continuation);

    /**
     * identifier replaces the {identifier} placeholder in the path.
     */
    @l25("api/v1/work-intervals/{identifier}/decline")
    Object declineWorkInterval(@m45("identifier") String identifier, pz0<? super en6<rk8>> continuation);

    @sh2("couriers/fns-notifications")
    Object getSelfEmployedNotifications(pz0<? super en6<SelfEmployedNotificationsResult>> continuation);

    /**
     * mobileId is sent as the single field, and the reply carries no data.
     */
    @l25("apiRepartidores/updateMobileId")
    @ob2
    Object updateMobileId(@d22("mobileId") String mobileId, pz0<? super en6<EmptyResult>> continuation);
}
