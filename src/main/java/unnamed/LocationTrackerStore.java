package unnamed;

import com.evtevex.rider.common.datalayer.objects.GeoPoint;

import java.util.List;

import kotlinx.serialization.SerializationException;

public final class LocationTrackerStore implements StartingPointInteractor {
    public final Preferences preferences;
    public final ItemDataSource repo;
    public final CourierScreen trackManager;

    public LocationTrackerStore(
            Preferences preferences,
            ItemDataSource repo,
            CourierScreen trackManager) {
        d53.f(preferences, "preferences");
        d53.f(repo, "repo");
        d53.f(trackManager, "trackManager");
        this.preferences = preferences;
        this.repo = repo;
        this.trackManager = trackManager;
    }

    @Override
    public Object getTracks(pz0<? super List<StartingPoint>> continuation) {
        return this.repo.getItems(continuation);
    }

    @Override
    public void logSingleEvent(int eventType) {
        this.trackManager.logSingleEvent(eventType);
    }

    @Override
    public void logPairEvent(int eventType1, int eventType2) {
        this.trackManager.logPairEvent(eventType1, eventType2);
    }

    @Override
    public void logTripEvent(int eventType1, int eventType2, int eventType3) {
        this.trackManager.logTripEvent(eventType1, eventType2, eventType3);
    }

    @Override
    public void logTripCounters(int counter1, int counter2, int counter3) {
        this.trackManager.logTripCounters(counter1, counter2, counter3);
    }

    @Override
    public GeoPoint getLastLocation() {
        try {
            String json = this.preferences.getString("last_location", null);
            if (json != null) {
                g73.a serializer = g73.d;
                return (GeoPoint) serializer.c(
                        w47.b(serializer.a(),
                                q86.f(GeoPoint.class)), json);
            }
        } catch (SerializationException e) {
            // игнорируем
        }
        return null;
    }

    @Override
    public void logException(String exceptionType, String exceptionMessage) {
        d53.f(exceptionType, "exceptionType");
        d53.f(exceptionMessage, "exceptionMessage");
        this.trackManager.showEmailCode(exceptionType, exceptionMessage);
    }

    @Override
    public void trackPair(int trackId, int pairedId) {
        this.trackManager.trackPair(trackId, pairedId);
    }

    @Override
    public void trackCode(int code) {
        this.trackManager.trackCode(code);
    }

    @Override
    public Object syncOrders(int page, pz0<? super rk8> cont) {
        return this.repo.loadNextPage(page, cont) == f53.c()
                ? f53.c()
                : rk8.a;
    }

    @Override
    public Object syncOrdersFallback(int page, pz0<? super rk8> cont) {
        return this.repo.loadPreviousPage(page, cont) == f53.c()
                ? f53.c()
                : rk8.a;
    }
}
