/*
 * STAND-IN backend (see Backend.java): the free-float heat map. The demand is kept per H3 cell as
 * a heat value; the operator's side sets it (heat), the couriers' app reads every cell with heat.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public final class HeatmapPaths {
    private HeatmapPaths() {
    }

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/free-float/heatmap", call -> {
            JsonArray cells = new JsonArray();
            for (Map.Entry<String, Integer> cell : call.store.heatCells.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("index", cell.getKey());
                item.addProperty("value", cell.getValue());
                cells.add(item);
            }
            return Reply.json(cells);
        });
    }

    /** Sets the heat of an H3 cell; 0 takes the cell off the map. */
    public static void heat(Store store, String cell, int value) {
        if (value == 0) store.heatCells.remove(cell);
        else store.heatCells.put(cell, value);
    }
}
