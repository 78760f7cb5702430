/*
 * STAND-IN backend (see Backend.java): each courier's activeness: points, the level they reach,
 * the achievements earned, the tournaments taken part in and the history of the events that gave or took points. A level is the highest whose minimum the points reach; its awards are
 * active from that level up. The advantages are the levels with their awards, the courier's own selected; the reports are the
 * last week's days (active where the history has events) and a day's events by name.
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
        final List<JsonObject> tournaments = new ArrayList<>();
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
        backend.authorised("GET", "api/v1/couriers/activeness/achievements/{code}", call -> {
            Activeness activeness = activeness(call.store, call.courier);
            synchronized (activeness) {
                for (JsonObject achievement : activeness.achievements) {
                    if (achievement.get("code").getAsString().equals(call.path("code"))) {
                        JsonObject reply = new JsonObject();
                        reply.add("achievement", achievementDetail(achievement, activeness));
                        return Reply.json(reply);
                    }
                }
            }
            return Reply.error(404, "no achievement " + call.path("code"));
        });
        backend.authorised("GET", "api/v1/couriers/activeness/advantages", call -> {
            Activeness activeness = activeness(call.store, call.courier);
            int reached;
            synchronized (activeness) {
                reached = levelIndex(activeness);
            }
            JsonArray levels = new JsonArray();
            for (int i = 0; i < LEVELS.length; i++) {
                // A level keeps the awards of the levels below it.
                JsonArray awards = new JsonArray();
                for (int a = 0; a <= i; a++) {
                    JsonObject award = new JsonObject();
                    award.addProperty("code", (String) LEVELS[a][2]);
                    award.addProperty("descriptions", LEVELS[a][3] + " from " + LEVELS[a][1] + " points");
                    award.addProperty("name", (String) LEVELS[a][3]);
                    awards.add(award);
                }
                JsonArray blocks = new JsonArray();
                JsonObject points = new JsonObject();
                points.addProperty("min", (int) LEVELS[i][1]);
                points.addProperty("max", i + 1 < LEVELS.length ? (int) LEVELS[i + 1][1] - 1 : (int) LEVELS[i][1]);
                JsonObject level = new JsonObject();
                level.add("awards", awards);
                level.add("blocks", blocks);
                level.addProperty("description", "From " + LEVELS[i][1] + " points");
                level.addProperty("name", (String) LEVELS[i][0]);
                level.add("points", points);
                level.addProperty("sort", i);
                level.addProperty("src", "level_" + (i + 1));
                level.addProperty("selected", i == reached);
                levels.add(level);
            }
            JsonObject reply = new JsonObject();
            reply.add("levels", levels);
            return Reply.json(reply);
        });
        backend.authorised("GET", "api/v1/couriers/activeness/tournaments/active", call -> tournaments(call, true));
        backend.authorised("GET", "api/v1/couriers/activeness/tournaments/past", call -> tournaments(call, false));
        backend.authorised("GET", "api/v1/couriers/activeness/reports", call -> {
            Activeness activeness = activeness(call.store, call.courier);
            JsonArray days = new JsonArray();
            java.time.LocalDate today = java.time.LocalDate.now();
            synchronized (activeness) {
                for (int back = 6; back >= 0; back--) {
                    String day = today.minusDays(back).toString();
                    boolean active = activeness.history.stream().anyMatch(e -> e.get("date").getAsString().startsWith(day));
                    JsonObject calendarDay = new JsonObject();
                    calendarDay.addProperty("day", day);
                    calendarDay.addProperty("isActive", active);
                    days.add(calendarDay);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("days", days);
            return Reply.json(reply);
        });
        backend.authorised("GET", "api/v1/couriers/activeness/reports/{date}", call -> {
            Activeness activeness = activeness(call.store, call.courier);
            String day = call.path("date");
            Map<String, JsonArray> blocks = new LinkedHashMap<>();
            Map<String, Integer> totals = new LinkedHashMap<>();
            int sum = 0;
            int balance;
            synchronized (activeness) {
                for (JsonObject event : activeness.history) {
                    if (!event.get("date").getAsString().startsWith(day)) continue;
                    String name = event.get("eventName").getAsString();
                    int points = event.get("points").getAsInt();
                    JsonObject detail = new JsonObject();
                    detail.addProperty("name", event.get("eventDescription").getAsString());
                    detail.addProperty("points", points);
                    blocks.computeIfAbsent(name, n -> new JsonArray()).add(detail);
                    totals.merge(name, points, Integer::sum);
                    sum += points;
                }
                balance = activeness.points;
            }
            JsonArray items = new JsonArray();
            blocks.forEach((name, details) -> {
                JsonObject block = new JsonObject();
                block.addProperty("header", name);
                block.addProperty("total", totals.get(name));
                block.add("details", details);
                items.add(block);
            });
            JsonObject reply = new JsonObject();
            reply.addProperty("sumDay", sum);
            reply.addProperty("pointsBalance", balance);
            reply.add("detailsItems", items);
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

    /** Records a tournament the courier takes (active) or took part in: its progress and reward. */
    public static void tournament(Store store, Store.Courier courier, int id, String title, String reward, int current, int max,
                                  boolean active) {
        JsonObject tournament = new JsonObject();
        tournament.addProperty("id", id);
        tournament.addProperty("status", active ? "active" : (current >= max ? "done" : "failed"));
        tournament.addProperty("statusDescription", active ? "In progress" : (current >= max ? "Won" : "Not won"));
        tournament.addProperty("date", BreakPaths.TIME.format(OffsetDateTime.now()).substring(0, 10));
        tournament.addProperty("title", title);
        tournament.addProperty("reward", reward);
        tournament.addProperty("currentValue", current);
        tournament.addProperty("maxValue", max);
        tournament.addProperty("isActive", active);
        tournament.addProperty("scaleDescription", current + " of " + max);
        Activeness activeness = activeness(store, courier);
        synchronized (activeness) {
            activeness.tournaments.removeIf(t -> t.get("id").getAsInt() == id);
            activeness.tournaments.add(tournament);
        }
    }

    private static Reply tournaments(Backend.Call call, boolean active) {
        Activeness activeness = activeness(call.store, call.courier);
        JsonArray list = new JsonArray();
        synchronized (activeness) {
            for (JsonObject tournament : activeness.tournaments) {
                if (tournament.get("isActive").getAsBoolean() == active) list.add(tournament);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("tournaments", list);
        return Reply.json(reply);
    }

    /**
     * An achievement with its groups of levels: three groups of three levels, then a last group of one (the
     * achievement completed); a level asks ten of its amount more than the one before. Its level is reached since
     * the courier's activeness began.
     */
    private static JsonObject achievementDetail(JsonObject achievement, Activeness activeness) {
        int level = achievement.has("level") ? achievement.get("level").getAsInt() : 1;
        int group = achievement.has("group") ? achievement.get("group").getAsInt() : 1;
        int amount = (int) achievement.get("amount").getAsFloat();
        JsonArray groups = new JsonArray();
        for (int g = 1; g <= 4; g++) {
            int first = 3 * g - 2;
            int last = g < 4 ? 3 * g : first;
            JsonArray levels = new JsonArray();
            for (int n = first; n <= last; n++) {
                JsonObject item = new JsonObject();
                item.addProperty("amountFrom", 10 * (n - 1));
                item.addProperty("description", "From " + 10 * (n - 1));
                item.addProperty("level", n);
                item.addProperty("title", achievement.get("title").getAsString() + " " + n);
                item.addProperty("progressToNext", Math.max(0, 10 * n - amount));
                levels.add(item);
            }
            JsonObject levelsGroup = new JsonObject();
            levelsGroup.addProperty("amountFrom", 10 * (first - 1));
            levelsGroup.addProperty("amountTo", 10 * last);
            levelsGroup.addProperty("description", "Stage " + g);
            levelsGroup.addProperty("group", g);
            levelsGroup.add("levels", levels);
            groups.add(levelsGroup);
        }
        JsonObject detail = achievement.deepCopy();
        detail.addProperty("dateUnlocked", BreakPaths.TIME.format(activeness.since));
        detail.addProperty("dateAchieved", BreakPaths.TIME.format(activeness.since));
        detail.addProperty("group", group);
        detail.addProperty("level", level);
        detail.add("groups", groups);
        return detail;
    }

    private static int levelIndex(Activeness activeness) {
        int index = 0;
        while (index + 1 < LEVELS.length && activeness.points >= (int) LEVELS[index + 1][1]) index++;
        return index;
    }

    private static Activeness activeness(Store store, Store.Courier courier) {
        return store.activeness.computeIfAbsent(courier.id, id -> new Activeness());
    }

    private static JsonObject level(Activeness activeness) {
        int index = levelIndex(activeness);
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
        level.addProperty("src", "level_" + (index + 1));
        return level;
    }
}
