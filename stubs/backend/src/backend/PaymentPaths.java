/*
 * STAND-IN backend (see Backend.java): the courier's tips (profile, bound cards, tips received),
 * the payment wallet link and the self-employment application. The card-binding page stands in
 * for the payment provider's: a plain form that takes a card number, binds no real card, charges
 * nothing, and sends the browser on to the success address the app waits for.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps one Account per courier in the store, created on first use and locked on itself for every
 * read or change. Cards are bound in a fixed order. A binding call issues a token, recorded both
 * in the account and in the store's owner map. The form posted to that token's page keeps the
 * typed number only if it has 12 to 19 digits and passes the Luhn check. Completing the binding
 * then turns the kept number into a Card and drops the token. The self-employment application goes
 * from created to docs_sent once photos exist, and clearing the photos sends it back to created.
 */
public final class PaymentPaths {
    private PaymentPaths() {
    }

    /** One bound card: only its mask, expiry and payment system are kept. */
    static final class Card {
        final long id;
        final String mask;
        final String expDate;
        final String paySystem;

        Card(long id, String number, String expDate) {
            this.id = id;
            this.mask = mask(number);
            this.expDate = expDate;
            this.paySystem = paySystem(number);
        }
    }

    /** One tip a courier received. */
    static final class Tip {
        final String createdAt;
        final int amount;

        Tip(String createdAt, int amount) {
            this.createdAt = createdAt;
            this.amount = amount;
        }
    }

    /** What a courier holds here; created on first use. */
    static final class Account {
        Long tipsUserId;
        long defaultCardId;
        final Map<Long, Card> cards = new LinkedHashMap<>();
        /** Bindings opened and not yet completed: issuer id to the card number typed, or null. */
        final Map<String, String[]> bindings = new LinkedHashMap<>();
        final List<Tip> tips = new ArrayList<>();
        String dmrCardId = "";
        /** The payment wallet account the courier linked, if any. */
        String vkId;
        Integer citizenshipId;
        String applicationStatus;
        /** The courier's status with the tax service, as the courier's state gives it. */
        String selfEmployedState = "neverEmployed";
        final List<String> photos = new ArrayList<>();
        /** The tax service's notices about the application (title, body, createdAt), oldest first. */
        final List<String[]> notifications = new ArrayList<>();
    }

    /** Citizenships an applicant may name (id, name). */
    static final String[][] CITIZENSHIPS = {{"1", "Россия"}, {"2", "Казахстан"}, {"3", "Беларусь"}, {"4", "Армения"}, {"5", "Киргизия"}};

    static void register(Backend backend) {
        backend.authorised("POST", "api/v1/tips/profile", PaymentPaths::createProfile);
        backend.authorised("POST", "api/v1/tips/cards/binding", PaymentPaths::startBinding);
        backend.authorised("POST", "api/v1/tips/cards/binding/complete", PaymentPaths::completeBinding);
        backend.authorised("GET", "api/v1/tips/cards", call -> Reply.json(cards(call.store, account(call))));
        backend.authorised("PUT", "api/v1/tips/cards/{cardId}/default", PaymentPaths::changeDefault);
        backend.authorised("DELETE", "api/v1/tips/cards/{cardId}", PaymentPaths::removeCard);
        backend.authorised("GET", "api/v1/tips/attachment-card-url", PaymentPaths::attachmentUrl);
        backend.authorised("POST", "api/v1/tips/dmr-card", PaymentPaths::unlinkDmrCard);
        backend.authorised("GET", "couriers/tips", PaymentPaths::tips);
        backend.authorised("PUT", "api/v1/couriers/vk-id", PaymentPaths::linkVkId);
        backend.authorised("DELETE", "api/v1/couriers/vk-id", PaymentPaths::unlinkVkId);
        backend.open("GET", "tips/binding/{issuerId}", PaymentPaths::bindingPage);
        backend.open("POST", "tips/binding/{issuerId}", PaymentPaths::bindingSubmit);
        backend.authorised("POST", "api/v1/self-employment/application", PaymentPaths::createApplication);
        backend.authorised("GET", "api/v1/self-employment/application", PaymentPaths::application);
        backend.authorised("GET", "api/v1/self-employment/citizenships", call -> {
            // last, the entry the app's picker names as a country not listed (self_employment_country_not_found)
            JsonObject reply = citizenships();
            JsonObject other = new JsonObject();
            other.addProperty("id", 0);
            other.addProperty("name", "My country is not listed");
            reply.getAsJsonArray("citizenshipList").add(other);
            return Reply.json(reply);
        });
        backend.authorised("POST", "api/v1/self-employment/photos", PaymentPaths::uploadPhoto);
        backend.authorised("DELETE", "api/v1/self-employment/photos", PaymentPaths::clearPhotos);
        backend.authorised("PUT", "api/v1/self-employment/application/status", PaymentPaths::applicationStatus);
        backend.authorised("GET", "couriers/fns-notifications", PaymentPaths::notifications);
    }

    /** A tip a customer left the courier (createdAt an ISO date-time), as the tips service records it. */
    public static void addTip(Store store, Store.Courier courier, String createdAt, int amount) {
        Account account = store.paymentAccounts.computeIfAbsent(courier.id, id -> new Account());
        synchronized (account) {
            account.tips.add(new Tip(createdAt, amount));
        }
    }

    static Account account(Backend.Call call) {
        return call.store.paymentAccounts.computeIfAbsent(call.courier.id, id -> new Account());
    }

    /** Without a bound card the profile answers with the binding page; with one, the cards. */
    private static Reply createProfile(Backend.Call call) {
        Account account = account(call);
        synchronized (account) {
            if (account.tipsUserId == null) account.tipsUserId = Long.parseLong(call.courier.id);
            JsonObject sent = call.json();
            if (sent.has("dmrCardId") && !sent.get("dmrCardId").isJsonNull()) account.dmrCardId = sent.get("dmrCardId").getAsString();
            if (account.cards.isEmpty()) {
                JsonObject reply = new JsonObject();
                reply.addProperty("url", openBinding(call, account));
                return Reply.json(reply);
            }
            return Reply.json(cards(call.store, account));
        }
    }

    private static Reply startBinding(Backend.Call call) {
        Account account = account(call);
        synchronized (account) {
            JsonObject reply = new JsonObject();
            reply.addProperty("url", openBinding(call, account));
            return Reply.json(reply);
        }
    }

    private static String openBinding(Backend.Call call, Account account) {
        String issuerId = call.store.newToken();
        account.bindings.put(issuerId, null);
        call.store.bindingOwners.put(issuerId, call.courier.id);
        return baseUrl(call) + "tips/binding/" + issuerId;
    }

    /** The provider's page: a form for the card number and expiry. */
    private static Reply bindingPage(Backend.Call call) {
        String issuerId = call.path("issuerId");
        if (!call.store.bindingOwners.containsKey(issuerId)) throw new Reply.Failure(404, "No such binding");
        return Reply.html("<html><body><form method=\"post\" action=\"/tips/binding/" + issuerId + "\">"
                + "<input name=\"number\" inputmode=\"numeric\"/><input name=\"expDate\" placeholder=\"MM/YY\"/>"
                + "<button type=\"submit\">OK</button></form></body></html>");
    }

    /** Keeps the typed card for the binding and sends the browser to the success address. */
    private static Reply bindingSubmit(Backend.Call call) {
        String issuerId = call.path("issuerId");
        String owner = call.store.bindingOwners.get(issuerId);
        if (owner == null) throw new Reply.Failure(404, "No such binding");
        String number = call.form("number");
        String expDate = call.form("expDate");
        number = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (number.length() < 12 || number.length() > 19 || !luhn(number)) {
            return Reply.redirect(call.store.remoteConfig.getOrDefault("tips_fail_url", "https://tips.example/fail") + "?issuerId=" + issuerId);
        }
        Account account = call.store.paymentAccounts.computeIfAbsent(owner, id -> new Account());
        synchronized (account) {
            account.bindings.put(issuerId, new String[]{number, expDate == null ? "" : expDate});
        }
        return Reply.redirect(call.store.remoteConfig.getOrDefault("tips_success_url", "https://tips.example/success") + "?issuerId=" + issuerId);
    }

    /** Binds the card typed for this issuer id; the first card becomes the default one. */
    private static Reply completeBinding(Backend.Call call) {
        Account account = account(call);
        String issuerId = call.json().has("issuerId") ? call.json().get("issuerId").getAsString() : null;
        synchronized (account) {
            if (issuerId == null || !account.bindings.containsKey(issuerId)) throw new Reply.Failure(404, "No such binding");
            String[] typed = account.bindings.get(issuerId);
            if (typed == null) throw new Reply.Failure(409, "The card was not entered");
            account.bindings.remove(issuerId);
            call.store.bindingOwners.remove(issuerId);
            Card card = new Card(call.store.nextCardId.getAndIncrement(), typed[0], typed[1]);
            account.cards.put(card.id, card);
            if (account.defaultCardId == 0) account.defaultCardId = card.id;
            if (account.tipsUserId == null) account.tipsUserId = Long.parseLong(call.courier.id);
            return Reply.json(cards(call.store, account));
        }
    }

    private static Reply changeDefault(Backend.Call call) {
        Account account = account(call);
        long cardId = Long.parseLong(call.path("cardId"));
        synchronized (account) {
            if (!account.cards.containsKey(cardId)) throw new Reply.Failure(404, "No such card");
            account.defaultCardId = cardId;
            return Reply.json(cards(call.store, account));
        }
    }

    /** Removing the default card makes the first remaining card the default (0 when none). */
    private static Reply removeCard(Backend.Call call) {
        Account account = account(call);
        long cardId = Long.parseLong(call.path("cardId"));
        synchronized (account) {
            if (account.cards.remove(cardId) == null) throw new Reply.Failure(404, "No such card");
            if (account.defaultCardId == cardId) {
                account.defaultCardId = account.cards.isEmpty() ? 0 : account.cards.keySet().iterator().next();
            }
            return Reply.json(cards(call.store, account));
        }
    }

    private static Reply attachmentUrl(Backend.Call call) {
        Account account = account(call);
        synchronized (account) {
            JsonObject reply = new JsonObject();
            reply.addProperty("url", openBinding(call, account));
            return Reply.json(reply);
        }
    }

    /** Unlinks the payment wallet's card. */
    private static Reply unlinkDmrCard(Backend.Call call) {
        Account account = account(call);
        synchronized (account) {
            account.dmrCardId = "";
        }
        return Reply.empty();
    }

    /** Links the payment wallet account the request names. */
    private static Reply linkVkId(Backend.Call call) {
        JsonObject sent = call.json();
        Account account = account(call);
        synchronized (account) {
            account.vkId = sent.get("vkId").getAsString();
        }
        return Reply.empty();
    }

    /** Unlinks the payment wallet account. */
    private static Reply unlinkVkId(Backend.Call call) {
        Account account = account(call);
        synchronized (account) {
            account.vkId = null;
        }
        return Reply.empty();
    }

    /** A payment wallet account the courier linked earlier. */
    public static void linkVkId(Store store, Store.Courier courier, String vkId) {
        Account account = store.paymentAccounts.computeIfAbsent(courier.id, id -> new Account());
        synchronized (account) {
            account.vkId = vkId;
        }
    }

    /** The courier's cards removed elsewhere (their other phone, the provider). */
    public static void removeCards(Store store, Store.Courier courier) {
        Account account = store.paymentAccounts.computeIfAbsent(courier.id, id -> new Account());
        synchronized (account) {
            account.cards.clear();
            account.defaultCardId = 0;
        }
    }

    /** A card the courier bound elsewhere; the first card becomes the default one. */
    public static void bindCard(Store store, Store.Courier courier, String number) {
        Account account = store.paymentAccounts.computeIfAbsent(courier.id, id -> new Account());
        synchronized (account) {
            Card card = new Card(store.nextCardId.getAndIncrement(), number, "12/30");
            account.cards.put(card.id, card);
            if (account.defaultCardId == 0) account.defaultCardId = card.id;
        }
    }

    /** The tax service registered the courier as self-employed. */
    public static void registerSelfEmployed(Store store, Store.Courier courier) {
        Account account = store.paymentAccounts.computeIfAbsent(courier.id, id -> new Account());
        synchronized (account) {
            account.selfEmployedState = "employed";
        }
    }

    static String selfEmployedState(Store store, Store.Courier courier) {
        Account account = store.paymentAccounts.computeIfAbsent(courier.id, id -> new Account());
        synchronized (account) {
            return account.selfEmployedState;
        }
    }

    /** The payment wallet account the courier linked, or null. */
    public static String vkId(Store store, Store.Courier courier) {
        Account account = store.paymentAccounts.computeIfAbsent(courier.id, id -> new Account());
        synchronized (account) {
            return account.vkId;
        }
    }

    /** Tips received between from and to (ISO dates, both included), grouped by day, newest first. */
    private static Reply tips(Backend.Call call) {
        String from = call.query("from");
        String to = call.query("to");
        Account account = account(call);
        TreeMap<String, List<Tip>> byDate = new TreeMap<>(java.util.Comparator.reverseOrder());
        synchronized (account) {
            for (Tip tip : account.tips) {
                String date = tip.createdAt.length() >= 10 ? tip.createdAt.substring(0, 10) : tip.createdAt;
                if (from != null && date.compareTo(from.substring(0, Math.min(10, from.length()))) < 0) continue;
                if (to != null && date.compareTo(to.substring(0, Math.min(10, to.length()))) > 0) continue;
                byDate.computeIfAbsent(date, d -> new ArrayList<>()).add(tip);
            }
        }
        JsonArray dates = new JsonArray();
        for (Map.Entry<String, List<Tip>> day : byDate.entrySet()) {
            JsonArray items = new JsonArray();
            int total = 0;
            for (Tip tip : day.getValue()) {
                JsonObject item = new JsonObject();
                item.addProperty("createdAt", tip.createdAt);
                item.addProperty("amount", tip.amount);
                items.add(item);
                total += tip.amount;
            }
            JsonObject date = new JsonObject();
            date.addProperty("date", day.getKey());
            date.addProperty("totalCount", day.getValue().size());
            date.addProperty("totalAmount", total);
            date.add("items", items);
            dates.add(date);
        }
        JsonObject reply = new JsonObject();
        reply.add("dates", dates);
        return Reply.json(reply);
    }

    private static Reply createApplication(Backend.Call call) {
        Account account = account(call);
        JsonObject sent = call.json();
        Integer citizenshipId = sent.has("citizenshipId") && !sent.get("citizenshipId").isJsonNull() ? sent.get("citizenshipId").getAsInt() : null;
        if (citizenshipId != null && citizenship(citizenshipId) == null) throw new Reply.Failure(400, "Unknown citizenship");
        synchronized (account) {
            account.citizenshipId = citizenshipId == null ? 1 : citizenshipId;
            account.applicationStatus = account.photos.isEmpty() ? "created" : "docs_sent";
            notify(account, "Заявка принята", "Заявка на самозанятость принята и ждёт документов");
            return Reply.json(ticket(account));
        }
    }

    /** 404 until the courier has applied. */
    private static Reply application(Backend.Call call) {
        Account account = account(call);
        synchronized (account) {
            if (account.applicationStatus == null) throw new Reply.Failure(404, "No application");
            return Reply.json(ticket(account));
        }
    }

    /** The courier says the documents are sent (docs_sent when the body names no status). */
    private static Reply applicationStatus(Backend.Call call) {
        JsonObject sent = call.json();
        String status = sent.has("statusId") ? sent.get("statusId").getAsString() : "docs_sent";
        if (!"created".equals(status) && !"docs_sent".equals(status)) throw new Reply.Failure(400, "Unknown status");
        Account account = account(call);
        synchronized (account) {
            if (account.applicationStatus == null) throw new Reply.Failure(404, "No application");
            account.applicationStatus = status;
        }
        return Reply.empty();
    }

    private static Reply uploadPhoto(Backend.Call call) {
        JsonObject sent = call.json();
        if (!sent.has("body") || sent.get("body").getAsString().isEmpty()) throw new Reply.Failure(400, "Empty photo");
        Account account = account(call);
        synchronized (account) {
            account.photos.add(sent.get("body").getAsString());
            if ("created".equals(account.applicationStatus)) {
                account.applicationStatus = "docs_sent";
                notify(account, "Документы получены", "Документы по заявке получены и проверяются");
            }
        }
        return Reply.empty();
    }

    private static Reply clearPhotos(Backend.Call call) {
        Account account = account(call);
        synchronized (account) {
            account.photos.clear();
            if (account.applicationStatus != null) account.applicationStatus = "created";
        }
        return Reply.empty();
    }

    private static void notify(Account account, String title, String body) {
        String createdAt = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
        account.notifications.add(new String[]{title, body, createdAt});
    }

    /** The courier's notices from the tax service, newest first. */
    private static Reply notifications(Backend.Call call) {
        Account account = account(call);
        JsonArray list = new JsonArray();
        synchronized (account) {
            for (int i = account.notifications.size() - 1; i >= 0; i--) {
                String[] notice = account.notifications.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("title", notice[0]);
                item.addProperty("body", notice[1]);
                item.addProperty("createdAt", notice[2]);
                list.add(item);
            }
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("totalCount", list.size());
        payload.add("notificationList", list);
        JsonObject reply = new JsonObject();
        reply.add("payload", payload);
        return Reply.json(reply);
    }

    private static JsonObject ticket(Account account) {
        JsonObject country = citizenship(account.citizenshipId);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("status", account.applicationStatus);
        ticket.add("country", country);
        JsonObject reply = new JsonObject();
        reply.add("ticket", ticket);
        return reply;
    }

    static JsonObject citizenships() {
        JsonArray list = new JsonArray();
        for (String[] c : CITIZENSHIPS) list.add(citizenship(Integer.parseInt(c[0])));
        JsonObject reply = new JsonObject();
        reply.add("citizenshipList", list);
        return reply;
    }

    static JsonObject citizenship(int id) {
        for (String[] c : CITIZENSHIPS) {
            if (Integer.parseInt(c[0]) == id) {
                JsonObject country = new JsonObject();
                country.addProperty("id", id);
                country.addProperty("name", c[1]);
                return country;
            }
        }
        return null;
    }

    private static JsonObject cards(Store store, Account account) {
        synchronized (account) {
            JsonArray list = new JsonArray();
            for (Card card : account.cards.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("cardId", card.id);
                item.addProperty("cardMask", card.mask);
                item.addProperty("expDate", card.expDate);
                item.addProperty("paySystemType", card.paySystem);
                list.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("dcTipsUserId", account.tipsUserId == null ? 0 : account.tipsUserId);
            reply.addProperty("defaultCardId", account.defaultCardId);
            reply.add("cards", list);
            return reply;
        }
    }

    /** First six and last four digits shown, the rest as asterisks. */
    static String mask(String number) {
        StringBuilder mask = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            mask.append(i < 6 || i >= number.length() - 4 ? number.charAt(i) : '*');
        }
        return mask.toString();
    }

    /** The payment system by the card's first digits, as the wire names them. */
    static String paySystem(String number) {
        if (number.startsWith("4")) return "Visa";
        int two = Integer.parseInt(number.substring(0, 2));
        int four = Integer.parseInt(number.substring(0, 4));
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return "MasterCard";
        if (four >= 2200 && four <= 2204) return "Mir";
        return "Unknown";
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static String baseUrl(Backend.Call call) {
        String host = call.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/";
    }
}
