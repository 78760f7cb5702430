/*
 * STAND-IN backend (see Backend.java): the courier's earnings. Each courier has a ledger of orders
 * (with their incomes), surcharges and penalties; the day reports, the payment history of a day,
 * an order's details and the slot reports are all worked out from it. A surcharge or penalty tied
 * to an order of another day is "deferred" in the history of the day it was booked. The old history
 * screen's days (couriers/salary) list the same ledger.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReportPaths {
    private ReportPaths() {
    }

    /** The wire form of OffsetDateTimeSerializer: offset without a colon. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    /** The wire form of OffsetDateTimeSerializer2: offset with a colon. */
    static final DateTimeFormatter TIME_WITH_COLON = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    /** An order the courier took, and what it paid. */
    static final class Order {
        final String code;
        final String vendor;
        final OffsetDateTime acceptedAt;
        final OffsetDateTime finishedAt;
        final String status;
        final Map<String, Integer> incomes = new TreeMap<>();

        Order(String code, String vendor, OffsetDateTime acceptedAt, OffsetDateTime finishedAt, String status) {
            this.code = code;
            this.vendor = vendor;
            this.acceptedAt = acceptedAt;
            this.finishedAt = finishedAt;
            this.status = status;
        }

        int total() {
            return incomes.values().stream().mapToInt(Integer::intValue).sum();
        }
    }

    /** A surcharge (bonus) or, with a penalty id, a penalty; the order it concerns, if any. */
    static final class Charge {
        final int penaltyId;
        final String title;
        final String description;
        final OffsetDateTime time;
        final int amount;
        final String orderCode;

        Charge(int penaltyId, String title, String description, OffsetDateTime time, int amount, String orderCode) {
            this.penaltyId = penaltyId;
            this.title = title;
            this.description = description;
            this.time = time;
            this.amount = amount;
            this.orderCode = orderCode;
        }
    }

    /** One courier's ledger. */
    static final class Ledger {
        final List<Order> orders = new CopyOnWriteArrayList<>();
        final List<Charge> surcharges = new CopyOnWriteArrayList<>();
        final List<Charge> penalties = new CopyOnWriteArrayList<>();
        /** The ids of the penalties the server has marked appealed. */
        final Set<Integer> appealed = ConcurrentHashMap.newKeySet();

        Order order(String code) {
            for (Order order : orders) if (order.code.equals(code)) return order;
            return null;
        }
    }

    private static final AtomicInteger nextPenaltyId = new AtomicInteger(1);

    static void register(Backend backend) {
        backend.authorised("GET", "api/v2/couriers/statistics", ReportPaths::statistics);
        backend.authorised("GET", "api/v2/couriers/statistics/amount", ReportPaths::statisticsAmount);
        backend.authorised("GET", "api/v2/couriers/statistics/slots", ReportPaths::slots);
        backend.authorised("GET", "api/v2/couriers/statistics/slots/current/amount", ReportPaths::currentSlotAmount);
        backend.authorised("GET", "api/v2/income-statistic/courier/payment-history", ReportPaths::paymentHistory);
        backend.authorised("GET", "api/v2/income-statistic/courier/order", ReportPaths::orderDetails);
        backend.authorised("GET", "couriers/salary", ReportPaths::salary);
        backend.authorised("GET", "api/v1/couriers/statistics", ReportPaths::pagedReports);
    }

    /**
     * The old history screen's days (from and to included), newest first, each day of the period
     * even when nothing was booked on it: its orders (cancelled ones as cancelled_order), its
     * surcharges as bonuses and its penalties, with the day's count of orders and income.
     */
    private static Reply salary(Backend.Call call) {
        LocalDate from = date(call, "from", null);
        LocalDate to = date(call, "to", null);
        if (to.isBefore(from)) throw new Reply.Failure(400, "to is before from");
        Ledger ledger = ledger(call.store, call.courier);
        JsonArray dates = new JsonArray();
        for (LocalDate day = to; !day.isBefore(from); day = day.minusDays(1)) {
            JsonArray items = new JsonArray();
            int orders = 0;
            int income = 0;
            for (Order order : ledger.orders) {
                if (!day(order.finishedAt).equals(day)) continue;
                boolean cancelled = "cancelled".equals(order.status);
                if (!cancelled) orders++;
                income += order.total();
                items.add(salaryItem(order.finishedAt, order.vendor, cancelled ? "cancelled_order" : "order", order.total(),
                        null, order.code, null));
            }
            for (Charge charge : ledger.surcharges) {
                if (!day(charge.time).equals(day)) continue;
                income += charge.amount;
                items.add(salaryItem(charge.time, charge.title, "bonus", charge.amount, charge.description, charge.orderCode, null));
            }
            for (Charge charge : ledger.penalties) {
                if (!day(charge.time).equals(day)) continue;
                income -= charge.amount;
                JsonObject item = salaryItem(charge.time, charge.title, "penalty", -charge.amount, charge.description,
                        charge.orderCode, charge.penaltyId);
                if (ledger.appealed.contains(charge.penaltyId)) item.addProperty("isAppealSent", true);
                items.add(item);
            }
            JsonObject date = new JsonObject();
            date.addProperty("date", day.toString());
            date.addProperty("ordersAmount", orders);
            date.addProperty("income", income);
            date.add("items", items);
            dates.add(date);
        }
        JsonObject result = new JsonObject();
        result.add("dates", dates);
        return Reply.json(result);
    }

    private static JsonObject salaryItem(OffsetDateTime time, String title, String type, int amount, String message,
            String orderId, Integer itemId) {
        JsonObject details = new JsonObject();
        details.addProperty("title", title);
        if (message != null) details.addProperty("message", message);
        if (orderId != null) details.addProperty("orderId", orderId);
        if (itemId != null) details.addProperty("itemId", itemId);
        JsonObject item = new JsonObject();
        item.addProperty("createdAt", TIME.format(time));
        item.addProperty("title", title);
        item.addProperty("type", type);
        item.addProperty("transaction", amount);
        item.add("details", details);
        return item;
    }

    /**
     * Books an order for the courier with its incomes (title to amount); status as the app names
     * it; acceptedAt is null for an order cancelled before it was accepted.
     */
    public static void addOrder(Store store, Store.Courier courier, String code, String vendor, OffsetDateTime acceptedAt,
            OffsetDateTime finishedAt, String status, Map<String, Integer> incomes) {
        Order order = new Order(code, vendor, acceptedAt, finishedAt, status);
        order.incomes.putAll(incomes);
        ledger(store, courier).orders.add(order);
    }

    /**
     * An order the courier delivered (OrdersPaths) joins the ledger now, under its id, with the
     * vendor's name and, as its income, the pickup reward the order offered.
     */
    static void bookDelivered(Store store, Store.Courier courier, JsonObject order) {
        String vendor = order.has("restaurante") && order.getAsJsonObject("restaurante").has("ensenia")
                ? order.getAsJsonObject("restaurante").get("ensenia").getAsString() : "";
        OffsetDateTime acceptedAt = null;
        if (order.has("createdAt")) {
            String created = order.get("createdAt").getAsString();
            for (DateTimeFormatter format : new DateTimeFormatter[] {TIME, TIME_WITH_COLON}) {
                try {
                    acceptedAt = OffsetDateTime.parse(created, format);
                    break;
                } catch (DateTimeParseException e) {
                    // the other form, or none: an order without an accepted time
                }
            }
        }
        Map<String, Integer> incomes = new TreeMap<>();
        if (order.has("deliveryReward") && order.getAsJsonObject("deliveryReward").has("pickupAmount")) {
            incomes.put("Pickup", order.getAsJsonObject("deliveryReward").get("pickupAmount").getAsInt());
        }
        addOrder(store, courier, order.get("id").getAsString(), vendor, acceptedAt, OffsetDateTime.now(), "delivered", incomes);
    }

    /** Books a surcharge; orderCode may be null. */
    public static void addSurcharge(Store store, Store.Courier courier, String title, String description, OffsetDateTime time,
            int amount, String orderCode) {
        ledger(store, courier).surcharges.add(new Charge(0, title, description, time, amount, orderCode));
    }

    /** Books a penalty; orderCode may be null. Returns the penalty's id. */
    public static int addPenalty(Store store, Store.Courier courier, String title, String description, OffsetDateTime time,
            int amount, String orderCode) {
        int id = nextPenaltyId.getAndIncrement();
        ledger(store, courier).penalties.add(new Charge(id, title, description, time, amount, orderCode));
        return id;
    }

    /** Marks the courier's penalty appealed: the history lists it with isAppealSent. */
    public static void markAppealed(Store store, Store.Courier courier, int penaltyId) {
        ledger(store, courier).appealed.add(penaltyId);
    }

    static Ledger ledger(Store store, Store.Courier courier) {
        return store.ledgers.computeIfAbsent(courier.id, id -> new Ledger());
    }

    private static LocalDate day(OffsetDateTime time) {
        return time.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
    }

    private static LocalDate date(Backend.Call call, String name, LocalDate fallback) {
        String value = call.query(name);
        if (value == null || value.isEmpty()) {
            if (fallback != null) return fallback;
            throw new Reply.Failure(400, "Missing " + name);
        }
        try {
            return LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            throw new Reply.Failure(400, "Bad date: " + value);
        }
    }

    /** The day reports of the period (both ends included) that have anything booked, newest first. */
    private static JsonArray stats(Ledger ledger, LocalDate from, LocalDate to) {
        if (to.isBefore(from)) throw new Reply.Failure(400, "dateTo is before dateFrom");
        TreeMap<LocalDate, int[]> days = new TreeMap<>();
        for (Order order : ledger.orders) {
            LocalDate day = day(order.finishedAt);
            if (day.isBefore(from) || day.isAfter(to)) continue;
            int[] totals = days.computeIfAbsent(day, d -> new int[4]);
            if ("delivered".equals(order.status)) totals[0]++;
            totals[1] += order.total();
        }
        for (Charge surcharge : ledger.surcharges) {
            LocalDate day = day(surcharge.time);
            if (day.isBefore(from) || day.isAfter(to)) continue;
            int[] totals = days.computeIfAbsent(day, d -> new int[4]);
            totals[1] += surcharge.amount;
            totals[2] += surcharge.amount;
        }
        for (Charge penalty : ledger.penalties) {
            LocalDate day = day(penalty.time);
            if (day.isBefore(from) || day.isAfter(to)) continue;
            int[] totals = days.computeIfAbsent(day, d -> new int[4]);
            totals[1] -= penalty.amount;
            totals[3] += penalty.amount;
        }
        JsonArray stats = new JsonArray();
        for (Map.Entry<LocalDate, int[]> entry : days.descendingMap().entrySet()) {
            JsonObject stat = new JsonObject();
            stat.addProperty("date", entry.getKey().toString());
            stat.addProperty("orders", entry.getValue()[0]);
            stat.addProperty("totalPayment", entry.getValue()[1]);
            stat.addProperty("totalBonusPayments", entry.getValue()[2]);
            stat.addProperty("totalPenaltyPayments", entry.getValue()[3]);
            stats.add(stat);
        }
        return stats;
    }

    /**
     * The older paged day reports: every day with anything booked, newest first, from the offset-th
     * day on, at most limit of them; each day's orders, their pay, its surcharges and penalties, the
     * hours of its slots (scheduled) and of its orders (worked, from the first accepted to the last
     * finished).
     */
    private static Reply pagedReports(Backend.Call call) {
        int offset = number(call, "offset");
        int limit = number(call, "limit");
        Ledger ledger = ledger(call.store, call.courier);
        TreeMap<LocalDate, JsonObject> days = new TreeMap<>();
        for (Order order : ledger.orders) {
            JsonObject day = report(days, day(order.finishedAt));
            if ("delivered".equals(order.status)) add(day, "orders", 1);
            add(day, "paymentOrders", order.total());
            add(day, "paymentOrdersHoursDistance", order.total());
            OffsetDateTime start = order.acceptedAt == null ? order.finishedAt : order.acceptedAt;
            widen(day, "worked", start, order.finishedAt);
        }
        for (Charge surcharge : ledger.surcharges) add(report(days, day(surcharge.time)), "paymentBonus", surcharge.amount);
        for (Charge penalty : ledger.penalties) add(report(days, day(penalty.time)), "paymentPenalty", penalty.amount);
        for (TimetablePaths.Slot slot : TimetablePaths.slots(call.store, call.courier)) {
            JsonObject day = days.get(day(slot.timeFrom));
            if (day != null) widen(day, "scheduled", slot.timeFrom, slot.timeTo);
        }
        JsonArray stats = new JsonArray();
        for (JsonObject day : days.descendingMap().values()) {
            if (offset-- > 0) continue;
            if (stats.size() == limit) break;
            for (String interval : new String[] {"worked", "scheduled"}) {
                JsonArray bounds = (JsonArray) day.remove(interval);
                day.addProperty(interval + "Interval", bounds == null ? "" : bounds.get(0).getAsString() + " – " + bounds.get(1).getAsString());
            }
            stats.add(day);
        }
        JsonObject body = new JsonObject();
        body.add("stats", stats);
        return Reply.json(body);
    }

    private static int number(Backend.Call call, String name) {
        try {
            return Integer.parseInt(call.query(name));
        } catch (NumberFormatException e) {
            throw new Reply.Failure(400, "Bad " + name + ": " + call.query(name));
        }
    }

    private static JsonObject report(TreeMap<LocalDate, JsonObject> days, LocalDate date) {
        return days.computeIfAbsent(date, d -> {
            JsonObject day = new JsonObject();
            day.addProperty("date", d.toString());
            for (String field : new String[] {"paymentOrdersHoursDistance", "paymentOrders", "paymentDistance",
                    "paymentToRestaurantDistance", "petrolPayment", "orders", "paymentBonus", "paymentPenalty", "paymentHours",
                    "distanceFromRestToClient"}) {
                day.addProperty(field, 0);
            }
            day.addProperty("extraInformation", "");
            return day;
        });
    }

    private static void add(JsonObject day, String field, int amount) {
        day.addProperty(field, day.get(field).getAsInt() + amount);
    }

    /** Keeps the earliest start and the latest end (as HH:mm) seen for the interval. */
    private static void widen(JsonObject day, String interval, OffsetDateTime from, OffsetDateTime to) {
        DateTimeFormatter hours = DateTimeFormatter.ofPattern("HH:mm");
        String start = hours.format(from.atZoneSameInstant(ZoneId.systemDefault()));
        String end = hours.format(to.atZoneSameInstant(ZoneId.systemDefault()));
        JsonArray bounds = day.getAsJsonArray(interval);
        if (bounds == null) {
            bounds = new JsonArray();
            bounds.add(start);
            bounds.add(end);
            day.add(interval, bounds);
            return;
        }
        if (start.compareTo(bounds.get(0).getAsString()) < 0) bounds.set(0, new com.google.gson.JsonPrimitive(start));
        if (end.compareTo(bounds.get(1).getAsString()) > 0) bounds.set(1, new com.google.gson.JsonPrimitive(end));
    }

    private static Reply statistics(Backend.Call call) {
        JsonObject body = new JsonObject();
        body.add("stats", stats(ledger(call.store, call.courier), date(call, "dateFrom", null), date(call, "dateTo", null)));
        return Reply.json(body);
    }

    private static Reply statisticsAmount(Backend.Call call) {
        JsonObject body = new JsonObject();
        body.addProperty("amount", stats(ledger(call.store, call.courier), date(call, "dateFrom", null), date(call, "dateTo", null)).size());
        return Reply.json(body);
    }

    /** What the courier earned within a slot: orders finished in it, less penalties booked in it. */
    private static int[] earned(Ledger ledger, OffsetDateTime from, OffsetDateTime to) {
        int[] earned = new int[3];
        for (Order order : ledger.orders) {
            if (order.finishedAt.isBefore(from) || !order.finishedAt.isBefore(to)) continue;
            if ("delivered".equals(order.status)) earned[0]++;
            earned[1] += order.total();
        }
        for (Charge penalty : ledger.penalties) {
            if (penalty.time.isBefore(from) || !penalty.time.isBefore(to)) continue;
            earned[2] += penalty.amount;
        }
        return earned;
    }

    private static JsonObject item(String title, String value, String type) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("value", value);
        item.addProperty("type", type);
        return item;
    }

    /** The slots the courier held on the day (today without a date), each with its figures. */
    private static Reply slots(Backend.Call call) {
        LocalDate date = date(call, "date", LocalDate.now());
        Ledger ledger = ledger(call.store, call.courier);
        JsonArray slots = new JsonArray();
        for (TimetablePaths.Slot slot : TimetablePaths.slots(call.store, call.courier)) {
            if (!day(slot.timeFrom).equals(date)) continue;
            int[] earned = earned(ledger, slot.timeFrom, slot.timeTo);
            JsonArray items = new JsonArray();
            items.add(item("Orders", String.valueOf(earned[0]), "field"));
            items.add(item("Earned", String.valueOf(earned[1]), "field"));
            items.add(item("Penalties", String.valueOf(earned[2]), "fieldWithInfoIcon"));
            JsonObject report = new JsonObject();
            report.addProperty("dateFrom", TIME_WITH_COLON.format(slot.timeFrom));
            report.addProperty("dateTo", TIME_WITH_COLON.format(slot.timeTo));
            report.add("items", items);
            slots.add(report);
        }
        JsonObject body = new JsonObject();
        body.add("slots", slots);
        return Reply.json(body);
    }

    /** What the courier has earned so far in the slot running now; 0 outside any slot. */
    private static Reply currentSlotAmount(Backend.Call call) {
        OffsetDateTime now = OffsetDateTime.now();
        int amount = 0;
        for (TimetablePaths.Slot slot : TimetablePaths.slots(call.store, call.courier)) {
            if (slot.timeFrom.isAfter(now) || !slot.timeTo.isAfter(now)) continue;
            int[] earned = earned(ledger(call.store, call.courier), slot.timeFrom, slot.timeTo);
            amount = earned[1] - earned[2];
        }
        JsonObject body = new JsonObject();
        body.addProperty("amount", amount);
        return Reply.json(body);
    }

    private static JsonObject charge(Charge charge, DateTimeFormatter format) {
        JsonObject json = new JsonObject();
        json.addProperty("title", charge.title);
        json.addProperty("time", format.format(charge.time));
        json.addProperty("amount", String.valueOf(charge.amount));
        json.addProperty("description", charge.description);
        if (charge.penaltyId != 0) json.addProperty("penaltyID", charge.penaltyId);
        return json;
    }

    /** Adds the charges booked on the day: plain, or deferred when their order was on another day. */
    private static void charges(Ledger ledger, List<Charge> charges, LocalDate date, JsonArray plain, JsonArray deferred) {
        for (Charge charge : charges) {
            if (!day(charge.time).equals(date)) continue;
            Order order = charge.orderCode == null ? null : ledger.order(charge.orderCode);
            if (order == null || day(order.finishedAt).equals(date)) {
                plain.add(charge(charge, TIME));
            } else {
                JsonObject json = charge(charge, TIME);
                JsonObject holder = new JsonObject();
                holder.addProperty("date", TIME.format(order.finishedAt));
                holder.addProperty("code", order.code);
                json.add("order", holder);
                deferred.add(json);
            }
        }
    }

    private static Reply paymentHistory(Backend.Call call) {
        LocalDate date = date(call, "date", null);
        Ledger ledger = ledger(call.store, call.courier);
        JsonArray orders = new JsonArray();
        for (Order order : ledger.orders) {
            if (!day(order.finishedAt).equals(date)) continue;
            JsonObject json = new JsonObject();
            json.addProperty("title", order.vendor);
            json.addProperty("time", TIME.format(order.finishedAt));
            json.addProperty("amount", String.valueOf(order.total()));
            json.addProperty("code", order.code);
            orders.add(json);
        }
        JsonArray surcharges = new JsonArray();
        JsonArray deferredSurcharges = new JsonArray();
        JsonArray penalties = new JsonArray();
        JsonArray deferredPenalties = new JsonArray();
        charges(ledger, ledger.surcharges, date, surcharges, deferredSurcharges);
        charges(ledger, ledger.penalties, date, penalties, deferredPenalties);
        JsonObject payments = new JsonObject();
        payments.add("orders", orders);
        payments.add("surcharges", surcharges);
        payments.add("penalties", penalties);
        payments.add("deferredSurcharges", deferredSurcharges);
        payments.add("deferredPenalties", deferredPenalties);
        JsonObject body = new JsonObject();
        body.add("payments", payments);
        return Reply.json(body);
    }

    /** An order's incomes, and every surcharge and penalty tied to it, whatever day they were booked. */
    private static Reply orderDetails(Backend.Call call) {
        String code = call.query("orderCode");
        Ledger ledger = ledger(call.store, call.courier);
        Order order = code == null ? null : ledger.order(code);
        if (order == null) throw new Reply.Failure(404, "No such order: " + code);
        int amount = order.total();
        JsonArray incomes = new JsonArray();
        for (Map.Entry<String, Integer> income : order.incomes.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("title", income.getKey());
            json.addProperty("amount", String.valueOf(income.getValue()));
            incomes.add(json);
        }
        JsonArray surcharges = new JsonArray();
        for (Charge surcharge : ledger.surcharges) {
            if (!code.equals(surcharge.orderCode)) continue;
            surcharges.add(charge(surcharge, TIME_WITH_COLON));
            amount += surcharge.amount;
        }
        JsonArray penalties = new JsonArray();
        for (Charge penalty : ledger.penalties) {
            if (!code.equals(penalty.orderCode)) continue;
            penalties.add(charge(penalty, TIME));
            amount -= penalty.amount;
        }
        JsonObject payments = new JsonObject();
        payments.add("incomes", incomes);
        payments.add("surcharges", surcharges);
        payments.add("penalties", penalties);
        JsonObject lastStatus = new JsonObject();
        lastStatus.addProperty("name", order.status);
        lastStatus.addProperty("time", TIME.format(order.finishedAt));
        JsonObject body = new JsonObject();
        body.addProperty("orderCode", order.code);
        body.addProperty("amount", String.valueOf(amount));
        body.add("lastStatus", lastStatus);
        if (order.acceptedAt != null) body.addProperty("acceptedAt", TIME_WITH_COLON.format(order.acceptedAt));
        body.addProperty("vendorName", order.vendor);
        body.add("payments", payments);
        body.addProperty("isBatched", false);
        return Reply.json(body);
    }
}
