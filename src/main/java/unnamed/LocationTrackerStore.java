/*
 * Implements StartingPointInteractor almost entirely by delegation and holds no state beyond the
 * three collaborators set in the constructor. Starting-point lists and paging go to the
 * ItemDataSource. Event, counter and error reporting go to the CourierScreen. The last known
 * location is read from Preferences as stored JSON and decoded on each call.
 */
package unnamed;

import com.evtevex.rider.common.datalayer.objects.GeoPoint;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

public final class LocationTrackerStore implements StartingPointInteractor {
    public final Preferences preferences;
    public final ItemDataSource repo;
    public final CourierScreen trackManager;

    public LocationTrackerStore(
            Preferences preferences,
            ItemDataSource repo,
            CourierScreen trackManager) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(trackManager, "trackManager");
        this.preferences = preferences;
        this.repo = repo;
        this.trackManager = trackManager;
    }

    @Override
    public Object fetchStartingPoints(Continuation<? super List<StartingPoint>> continuation) {
        // Returns the repository's result as is, which is either the list or the
        // COROUTINE_SUSPENDED marker when the load suspends. The continuation is passed through
        // unchanged.
        return this.repo.getItems(continuation);
    }

    /**
     * Each reporting method in this class passes its ints straight to the matching trackManager
     * call, without checking or transforming them.
     */
    @Override
    public void onPointsShown(int eventType) {
        this.trackManager.logSingleEvent(eventType);
    }

    @Override
    public void deselectPoint(int eventType1, int eventType2) {
        this.trackManager.logPairEvent(eventType1, eventType2);
    }

    @Override
    public void selectPoint(int eventType1, int eventType2, int eventType3) {
        this.trackManager.logTripEvent(eventType1, eventType2, eventType3);
    }

    @Override
    public void updateStartingPoint(int counter1, int counter2, int counter3) {
        this.trackManager.logTripCounters(counter1, counter2, counter3);
    }

    @Override
    public GeoPoint getLastLocation() {
        try {
            // A missing key yields the null default, which skips decoding and falls through to
            // return null.
            String json = this.preferences.getString("last_location", null);
            if (json != null) {
                // Decodes the stored text with the default Json configuration. A
                // SerializationException from malformed or mismatched JSON is swallowed, so
                // callers get null rather than an error.
                return Json.Default.decodeFromString(GeoPoint.Companion.serializer(), json);
            }
        } catch (SerializationException e) {
            // игнорируем
        }
        return null;
    }

    @Override
    public void logError(String exceptionType, String exceptionMessage) {
        Intrinsics.checkNotNullParameter(exceptionType, "exceptionType");
        Intrinsics.checkNotNullParameter(exceptionMessage, "exceptionMessage");
        // After the null checks, both strings go unchanged to trackManager.showEmailCode.
        this.trackManager.showEmailCode(exceptionType, exceptionMessage);
    }

    @Override
    public void saveStartingPoint(int trackId, int pairedId) {
        this.trackManager.trackPair(trackId, pairedId);
    }

    @Override
    public void refreshPoints(int code) {
        this.trackManager.trackCode(code);
    }

    @Override
    public Object addToFavorite(int page, Continuation<? super Unit> cont) {
        // Follows the suspend-function convention. If loadNextPage suspends, the marker is
        // returned so the caller resumes later through cont. Otherwise its result is discarded and
        // Unit is returned.
        return this.repo.loadNextPage(page, cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? IntrinsicsKt.getCOROUTINE_SUSPENDED()
                : Unit.INSTANCE;
    }

    @Override
    public Object removeFromFavorite(int page, Continuation<? super Unit> cont) {
        // Uses the same suspension handling as addToFavorite, but delegates to loadPreviousPage.
        return this.repo.loadPreviousPage(page, cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? IntrinsicsKt.getCOROUTINE_SUSPENDED()
                : Unit.INSTANCE;
    }
}
