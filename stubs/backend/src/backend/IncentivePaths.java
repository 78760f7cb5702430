/*
 * STAND-IN backend (see Backend.java): each courier's incentives, bonuses for a number of orders in
 * a period (fixed) or for each order from a level on (progressive). An incentive is planned before
 * its period, in progress during it, and once it is over completed (the bonus paid) when the
 * courier's orders reached the number asked, else failed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class IncentivePaths {
    private IncentivePaths() {
    }

    /** The current incentives' dates carry a colon in the offset, the finished ones' none. */
    private static final DateTimeFormatter ACTUAL_DATES = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    private static final DateTimeFormatter PAST_DATES = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    public static final class Incentive {
        final String title;
        final String description;
        final OffsetDateTime start;
        final OffsetDateTime finish;
        final int requiredCount;
        final int payment;
        /** A progressive incentive's levels ({orders, payment per order from then on}); null for a fixed one. */
        int[][] scale;
        int ordersCount;

        Incentive(String title, String description, OffsetDateTime start, OffsetDateTime finish, int requiredCount, int payment) {
            this.title = title;
            this.description = description;
            this.start = start;
            this.finish = finish;
            this.requiredCount = requiredCount;
            this.payment = payment;
        }

        /** The bonus once completed: a fixed one's payment; each order at a progressive one's level reached. */
        int earned() {
            int perOrder = 0;
            for (int[] level : scale == null ? new int[0][] : scale) if (ordersCount >= level[0]) perOrder = level[1];
            return scale == null ? payment : ordersCount * perOrder;
        }

        String status(OffsetDateTime now) {
            if (now.isBefore(start)) return "planned";
            if (!now.isAfter(finish)) return "in_progress";
            return ordersCount >= requiredCount ? "completed" : "failed";
        }
    }

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/couriers/incentives/actual", call ->
                Reply.json(list(call.store, call.courier, false)));
        backend.authorised("GET", "api/v1/couriers/incentives/past", call ->
                Reply.json(list(call.store, call.courier, true)));
    }

    static JsonObject list(Store store, Store.Courier courier, boolean past) {
        OffsetDateTime now = OffsetDateTime.now();
        JsonArray list = new JsonArray();
        List<Incentive> incentives = incentives(store, courier);
        synchronized (incentives) {
            for (Incentive incentive : incentives) {
                if (now.isAfter(incentive.finish) == past) list.add(json(incentive, now, past ? PAST_DATES : ACTUAL_DATES));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("incentives", list);
        return reply;
    }

    private static JsonObject json(Incentive incentive, OffsetDateTime now, DateTimeFormatter dates) {
        String status = incentive.status(now);
        JsonObject json = new JsonObject();
        if (!status.equals("failed") && !status.equals("planned")) {
            json.addProperty("payment", status.equals("completed") ? incentive.earned() : 0);
        }
        json.addProperty("active", status.equals("in_progress"));
        json.addProperty("status", status);
        json.addProperty("dateStart", dates.format(incentive.start));
        json.addProperty("dateFinish", dates.format(incentive.finish));
        json.addProperty("title", incentive.title);
        json.addProperty("description", incentive.description);
        if (status.equals("failed")) {
            JsonArray reasons = new JsonArray();
            reasons.add(incentive.ordersCount + " of " + incentive.requiredCount + " orders");
            json.add("failReason", reasons);
        }
        json.addProperty("type", incentive.scale == null ? "forOrderFixed" : "forOrderProgressive");
        JsonObject terms = new JsonObject();
        terms.addProperty("ordersCount", incentive.ordersCount);
        if (incentive.scale == null) {
            terms.addProperty("payment", incentive.payment);
            terms.addProperty("requiredCount", incentive.requiredCount);
        } else {
            JsonArray scale = new JsonArray();
            for (int[] level : incentive.scale) {
                JsonObject point = new JsonObject();
                point.addProperty("requiredCount", level[0]);
                point.addProperty("payment", level[1]);
                scale.add(point);
            }
            terms.add("scale", scale);
        }
        JsonObject template = new JsonObject();
        template.add(incentive.scale == null ? "forOrderFixed" : "forOrderProgressive", terms);
        json.add("template", template);
        return json;
    }

    /** Offers the courier an incentive: payment for requiredCount orders between start and finish. */
    public static void offer(Store store, Store.Courier courier, String title, String description,
                             OffsetDateTime start, OffsetDateTime finish, int requiredCount, int payment) {
        List<Incentive> incentives = incentives(store, courier);
        synchronized (incentives) {
            incentives.add(new Incentive(title, description, start, finish, requiredCount, payment));
        }
    }

    /**
     * Offers the courier a progressive incentive between start and finish: from each level's number
     * of orders ({orders, payment}) on, each order pays that level's payment; it is completed from
     * the first level on.
     */
    public static void offerProgressive(Store store, Store.Courier courier, String title, String description,
                                        OffsetDateTime start, OffsetDateTime finish, int[]... scale) {
        Incentive incentive = new Incentive(title, description, start, finish, scale[0][0], 0);
        incentive.scale = scale;
        List<Incentive> incentives = incentives(store, courier);
        synchronized (incentives) {
            incentives.add(incentive);
        }
    }

    /** Counts an order the courier delivered at the given time towards the incentives running then. */
    public static void countOrder(Store store, Store.Courier courier, OffsetDateTime at) {
        List<Incentive> incentives = incentives(store, courier);
        synchronized (incentives) {
            for (Incentive incentive : incentives) {
                if (!at.isBefore(incentive.start) && !at.isAfter(incentive.finish)) incentive.ordersCount++;
            }
        }
    }

    private static List<Incentive> incentives(Store store, Store.Courier courier) {
        return store.incentives.computeIfAbsent(courier.id, id -> new ArrayList<>());
    }
}
