/*
 * STAND-IN backend (see Backend.java): each courier's activeness: points, the level they reach,
 * the achievements earned and the history of the events that gave or took points. A level is the highest whose minimum the points reach; its awards are
 * active from that level up.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActivenessPaths {
    private ActivenessPaths() {
    }

    /** name, minimum points, award code, award name. */
    private static final Object[][] LEVELS = {
            {"Bronze", 0, "priority_support", "Priority support"},
            {"Silver", 100, "slot_choice", "Early slot choice"},
            {"Gold", 300, "bonus_rate", "Higher order rate"},
    };

    public static final class Activeness {
        int points;
        final List<JsonObject> achievements = new ArrayList<>();
        final List<JsonObject> history = new ArrayList<>();
        final OffsetDateTime since = OffsetDateTime.now();
    }

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/couriers/activeness/points", call -> {
            JsonObject points = new JsonObject();
            Activeness activeness = activeness(call.store, call.courier);
            synchronized (activeness) {
                points.addProperty("points", activeness.points);
            }
            return Reply.json(points);
        });
        backend.authorised("GET", "api/v1/couriers/activeness/achievements/short", call -> {
            String limitText = call.query("limit");
            int limit = limitText == null ? Integer.MAX_VALUE : Integer.parseInt(limitText);
            Activeness activeness = activeness(call.store, call.courier);
            JsonArray list = new JsonArray();
            synchronized (activeness) {
                for (int i = activeness.achievements.size() - 1; i >= 0 && list.size() < limit; i--) {
                    list.add(activeness.achievements.get(i));
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("achievements", list);
            return Reply.json(reply);
        });
        backend.authorised("GET", "api/v1/couriers/activeness/history", call -> {
            String limitText = call.query("limit");
            String offsetText = call.query("offset");
            int limit = limitText == null ? Integer.MAX_VALUE : Integer.parseInt(limitText);
            int offset = offsetText == null ? 0 : Integer.parseInt(offsetText);
            Activeness activeness = activeness(call.store, call.courier);
            JsonArray events = new JsonArray();
            Map<String, Integer> days = new LinkedHashMap<>();
            synchronized (activeness) {
                // Newest first; the page's days with each day's total over the whole history.
                for (int i = activeness.history.size() - 1 - offset; i >= 0 && events.size() < limit; i--) {
                    JsonObject event = activeness.history.get(i);
                    events.add(event);
                    days.put(event.get("date").getAsString().substring(0, 10), 0);
                }
                for (JsonObject event : activeness.history) {
                    days.computeIfPresent(event.get("date").getAsString().substring(0, 10),
                            (day, sum) -> sum + event.get("points").getAsInt());
                }
            }
            JsonArray summary = new JsonArray();
            days.forEach((day, sum) -> {
                JsonObject total = new JsonObject();
                total.addProperty("date", day);
                total.addProperty("points", sum);
                summary.add(total);
            });
            JsonObject reply = new JsonObject();
            reply.add("history", events);
            reply.add("summary", summary);
            return Reply.json(reply);
        });
        backend.authorised("GET", "api/v1/couriers/activeness/entry-point", call -> {
            Activeness activeness = activeness(call.store, call.courier);
            JsonObject reply = new JsonObject();
            synchronized (activeness) {
                reply.add("level", level(activeness));
            }
            return Reply.json(reply);
        });
    }

    /** Adds points to the courier's activeness (negative ones take them away, down to zero). */
    public static void addPoints(Store store, Store.Courier courier, int points) {
        Activeness activeness = activeness(store, courier);
        synchronized (activeness) {
            activeness.points = Math.max(0, activeness.points + points);
        }
    }

    /** Records an event in the courier's history (at the given time) and adds its points. */
    public static void event(Store store, Store.Courier courier, OffsetDateTime at, String name, String description,
                             String emoji, int points, String orderCode) {
        JsonObject event = new JsonObject();
        event.addProperty("date", BreakPaths.TIME.format(at));
        event.addProperty("eventDescription", description);
        event.addProperty("eventEmoji", emoji);
        event.addProperty("eventName", name);
        event.addProperty("points", points);
        event.addProperty("orderCode", orderCode);
        Activeness activeness = activeness(store, courier);
        synchronized (activeness) {
            activeness.history.add(event);
        }
        addPoints(store, courier, points);
    }

    /** Records an achievement of the courier: amount is the progress, status e.g. "done" or "in_progress". */
    public static void achieve(Store store, Store.Courier courier, String code, String title, String description,
                               float amount, String status, Integer group, Integer level) {
        JsonObject achievement = new JsonObject();
        achievement.addProperty("amount", amount);
        achievement.addProperty("code", code);
        achievement.addProperty("description", description);
        if (group != null) achievement.addProperty("group", group);
        if (level != null) achievement.addProperty("level", level);
        achievement.addProperty("status", status);
        achievement.addProperty("title", title);
        Activeness activeness = activeness(store, courier);
        synchronized (activeness) {
            activeness.achievements.removeIf(a -> a.get("code").getAsString().equals(code));
            activeness.achievements.add(achievement);
        }
    }

    private static Activeness activeness(Store store, Store.Courier courier) {
        return store.activeness.computeIfAbsent(courier.id, id -> new Activeness());
    }

    private static JsonObject level(Activeness activeness) {
        int index = 0;
        while (index + 1 < LEVELS.length && activeness.points >= (int) LEVELS[index + 1][1]) index++;
        JsonArray awards = new JsonArray();
        for (int i = 0; i < LEVELS.length; i++) {
            JsonObject award = new JsonObject();
            award.addProperty("active", i <= index);
            award.addProperty("code", (String) LEVELS[i][2]);
            award.addProperty("name", (String) LEVELS[i][3]);
            award.addProperty("updatedAt", BreakPaths.TIME.format(activeness.since));
            awards.add(award);
        }
        JsonObject points = new JsonObject();
        points.addProperty("current", activeness.points);
        points.addProperty("min", (int) LEVELS[index][1]);
        points.addProperty("max", index + 1 < LEVELS.length ? (int) LEVELS[index + 1][1] - 1 : (int) LEVELS[index][1]);
        JsonObject level = new JsonObject();
        level.add("awards", awards);
        level.addProperty("description", "From " + LEVELS[index][1] + " points");
        level.addProperty("name", (String) LEVELS[index][0]);
        level.add("points", points);
        level.addProperty("src", "level_" + ((String) LEVELS[index][0]).toLowerCase());
        return level;
    }
}
