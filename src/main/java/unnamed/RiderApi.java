/*
 * Suspend-style API where each method takes a Kotlin Continuation and returns Object; it covers
 * profile, settings, schedule, status, push token, history, verification and phone calls. Most
 * results arrive as an Either with an Exception on the left and the typed result on the right, so
 * a failure can come back as a value. getFarewell and updateSettings complete with their value
 * directly, without an Either.
 */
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RiderApi {
    /**
     * The returned Object is either the result or the coroutine suspension marker, following
     * Kotlin's calling convention for suspend functions.
     */
    Object getSelfEmployedNotifications(Continuation<? super Either<? extends Exception, SelfEmployedNotificationsResult>> c);

    Object getFarewell(Continuation<? super FarewellWrapperResponse> c);

    /**
     * Unit on the right signals success with no payload.
     */
    Object updateProfile(String name, Continuation<? super Either<? extends Exception, Unit>> c);

    Object updateSettings(LocationModel settings, Continuation<? super Unit> c);

    Object getSchedule(Continuation<? super Either<? extends Exception, ScheduleResult>> c);

    Object getStatus(Continuation<? super Either<? extends Exception, StatusResponse>> c);

    /**
     * The push token is passed in explicitly rather than read here.
     */
    Object uploadPushToken(String token, Continuation<? super Either<? extends Exception, ? extends EmptyResult>> c);

    Object getHistory(String deliveryType, String id, Continuation<? super Either<? extends Exception, HistoryResult>> c);

    Object verifyCode(VerifyInfo verifyInfo, Continuation<? super Either<? extends Exception, AuthResult>> c);

    Object getDeliveryProviderPhone(Continuation<? super Either<? extends Exception, DeliveryProviderPhone>> c);
}
