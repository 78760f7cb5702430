/*
 * Contract for a store holding a Status flow, boolean flags, session, shift, tariff and order
 * data, with setters and clear methods. Methods whose last parameter is a Continuation are Kotlin
 * suspend functions seen from Java: each returns either its result or the coroutine suspension
 * marker and later resumes the continuation, so a Java caller must handle both outcomes.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import com.evtevex.rider.common.businesslayer.models.BatchRewardInfoValuesModel;
import com.evtevex.rider.common.businesslayer.models.UnacceptedWarningFeatureModel;
import com.evtevex.rider.common.datalayer.objects.GeoPoint;
import com.evtevex.rider.common.datalayer.objects.VehicleType;
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse;
import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.order.entity.OrdersPriorityEntity;
import com.evtevex.rider.commonModels.push.PushBundle;
import com.evtevex.rider.commonModels.status.Status;
import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CourierStore {

    /**
     * A StateFlow always holds a current value that can be read without suspending, and collectors
     * receive each new distinct status.
     */
    StateFlow<Status> getState();

    boolean isLoggedIn();

    boolean isFeatureEnabled();

    boolean isOnShift();

    boolean isPaused();

    boolean isTariffActive();

    boolean isSoundEnabled();

    boolean isTariffAccepted();

    boolean isLocationTracked();

    boolean isReady();

    boolean isOffline();

    boolean isNotified();

    boolean isWarningShown();

    boolean isShiftEnding();

    boolean isAvailable();

    boolean isBlocked();

    void applyConfig(NotificationChannelType config);

    void setSessionToken(String token);

    void setStatus(Status status);

    void reset();

    GeoPoint getLocation();

    int[] getIntervals();

    void pauseTracking();

    void resumeTracking();

    void stopTracking();

    List<String> getTags();

    VehicleType getVehicleType();

    ShiftManager.CurrentShift getWorkSession();

    DeliveryTariffsResponse getTariffs();

    UnacceptedWarningFeatureModel getUnacceptedWarning();

    BatchRewardInfoValuesModel getBatchRewardInfo();

    List<String> getCancelReasons();

    /**
     * addressId is a boxed Integer, so null is a legal argument at the type level.
     */
    void saveAddress(String orderId, String address, Integer addressId);

    void addOrder(OrderEntity order);

    boolean hasOrders();

    void clearOrders();

    long getSessionDuration();

    void clearSession();

    void clearShift();

    void clearBatchReward();

    void clearCache();

    TimeModel getRouteInfo(long orderId);

    OrdersPriorityEntity getPriority();

    /**
     * The result is a boxed Integer, so null is a possible return that callers should check before
     * unboxing.
     */
    Integer findOrderIndex(List<OrderListModel> orderList);

    /**
     * groups is a list of string lists; the wildcard accepts any List subtype as an element.
     */
    boolean matchesFilter(String text, List<? extends List<String>> groups);

    List<OrderListModel> filterOrders(String text, List<OrderListModel> items, List<? extends List<String>> keys);

    long getLastUpdateTime();

    long getShiftStartTime();

    /**
     * The suspend methods from here on complete with Unit unless the continuation type says
     * otherwise, e.g. fetchStatus yields a StatusResponse and fetchWorkStatus a Boolean.
     */
    Object updateVehicleType(VehicleType vehicleType, Continuation<? super Unit> $completion);

    Object applyDeliveryTimeUpdate(PushBundle.UpdateDeliveryTime msg, Continuation<? super Unit> $completion);

    Object syncShift(Continuation<? super Unit> $completion);

    Object syncOrders(Continuation<? super Unit> $completion);

    Object startShift(String shiftUuid, Continuation<? super Unit> $completion);

    Object updateOrderState(OrderStateEntity state, boolean silent, Continuation<? super Unit> $completion);

    Object confirmOrder(String serverId, Continuation<? super Unit> $completion);

    Object fetchStatus(Continuation<? super StatusResponse> $completion);

    Object fetchWorkStatus(Continuation<? super Boolean> $completion);

    Object fetchPriority(Continuation<? super OrdersPriorityEntity> $completion);

    Object fetchOrders(Continuation<? super List<OrderEntity>> $completion);

    Object submitRating(OrderStateEntity state, Continuation<? super Unit> $completion);

    void setAutoAccept(boolean z);

    void setSilentMode(boolean z);

    void markShown();

    void setPushToken(String token);

    void setLastMessage(String msg);

    void setPhoneNumber(String number);

    /**
     * messageId is boxed, so the signature allows a null id.
     */
    void logEvent(Integer messageId, String eventType, String eventValue);
}
