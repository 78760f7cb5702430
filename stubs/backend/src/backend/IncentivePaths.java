/*
 * STAND-IN backend (see Backend.java): each courier's incentives, bonuses for a number of orders in
 * a period. An incentive is planned before its period, in progress during it, and once it is over
 * completed (the bonus paid) when the courier's orders reached the number asked, else failed.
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
        int ordersCount;

        Incentive(String title, String description, OffsetDateTime start, OffsetDateTime finish, int requiredCount, int payment) {
            this.title = title;
            this.description = description;
            this.start = start;
            this.finish = finish;
            this.requiredCount = requiredCount;
            this.payment = payment;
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

    private static JsonObject list(Store store, Store.Courier courier, boolean past) {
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
            json.addProperty("payment", status.equals("completed") ? incentive.payment : 0);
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
        json.addProperty("type", "forOrderFixed");
        JsonObject fixed = new JsonObject();
        fixed.addProperty("ordersCount", incentive.ordersCount);
        fixed.addProperty("payment", incentive.payment);
        fixed.addProperty("requiredCount", incentive.requiredCount);
        JsonObject template = new JsonObject();
        template.add("forOrderFixed", fixed);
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
