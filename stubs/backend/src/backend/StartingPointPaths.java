/*
 * STAND-IN backend (see Backend.java): the starting points a courier may start a shift from (the
 * delivery zones' points, see FreeFloatPaths) and the ones each courier marked preferred.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class StartingPointPaths {
    private StartingPointPaths() {
    }

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/starting-points", call -> {
            Set<Long> preferred = preferred(call.store, call.courier);
            JsonArray points = new JsonArray();
            for (FreeFloatPaths.Zone zone : FreeFloatPaths.ZONES) {
                JsonObject point = new JsonObject();
                point.addProperty("id", zone.id);
                point.addProperty("preffered", preferred.contains(zone.id));
                point.addProperty("name", "Zone " + zone.id);
                point.addProperty("address", zone.address);
                JsonObject geoPoint = new JsonObject();
                geoPoint.addProperty("latitude", zone.latitude);
                geoPoint.addProperty("longitude", zone.longitude);
                point.add("geoPoint", geoPoint);
                points.add(point);
            }
            return Reply.json(points);
        });
        backend.authorised("POST", "api/v1/starting-points/{pointId}/preferred", call -> {
            long id = point(call);
            preferred(call.store, call.courier).add(id);
            return Reply.empty();
        });
        backend.authorised("DELETE", "api/v1/starting-points/{pointId}/preferred", call -> {
            preferred(call.store, call.courier).remove(point(call));
            return Reply.empty();
        });
    }

    /** The point the path names; one that is no zone's is not found. */
    private static long point(Backend.Call call) {
        long id = Long.parseLong(call.path("pointId"));
        for (FreeFloatPaths.Zone zone : FreeFloatPaths.ZONES) {
            if (zone.id == id) return id;
        }
        throw new Reply.Failure(Reply.error(404, "No such starting point"));
    }

    private static Set<Long> preferred(Store store, Store.Courier courier) {
        return store.preferredStartingPoints.computeIfAbsent(courier.id, id -> ConcurrentHashMap.newKeySet());
    }
}
