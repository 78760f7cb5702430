/* STAND-IN backend (see Backend.java): every record it holds, in memory, lost when it stops. */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {

    public static final class Courier {
        public final String id;
        public final String phone;
        public final String firstName;
        /** What the courier's settings hold (features, preferences...), as the app sent them. */
        public final JsonObject settings = new JsonObject();

        Courier(String id, String phone, String firstName) {
            this.id = id;
            this.phone = phone;
            this.firstName = firstName;
            settings.add("features", new JsonObject());
        }
    }

    /** A phone number being verified: the code sent by SMS and, once checked, the token. */
    static final class Verification {
        final String sessionId;
        final String phone;
        final String code;
        int attemptsLeft = 3;
        String token;

        Verification(String sessionId, String phone, String code) {
            this.sessionId = sessionId;
            this.phone = phone;
            this.code = code;
        }
    }

    static final class AccessToken {
        final Courier courier;
        volatile long expiresAt;

        AccessToken(Courier courier, long expiresAt) {
            this.courier = courier;
            this.expiresAt = expiresAt;
        }
    }

    public static final int CODE_LENGTH = 4;
    public volatile long accessTokenLifetimeMillis = 15 * 60 * 1000L;

    final Map<String, Courier> couriersByPhone = new ConcurrentHashMap<>();
    final Map<String, Verification> verifications = new ConcurrentHashMap<>();
    final Map<String, AccessToken> accessTokens = new ConcurrentHashMap<>();
    final Map<String, Courier> refreshTokens = new ConcurrentHashMap<>();
    /** Guest tokens the login gave phones with no courier: token to phone (see AuthPaths). */
    final Map<String, String> guestTokens = new ConcurrentHashMap<>();
    /** Texts "sent" by SMS, by phone: the stand-in's own outbox, since no SMS leaves the machine. */
    final Map<String, List<String>> smsOutbox = new ConcurrentHashMap<>();
    /** Remote config parameters: name to value. */
    public final Map<String, String> remoteConfig = new ConcurrentHashMap<>();
    /** Documents in force, by type (see DocumentPaths). */
    final Map<String, DocumentPaths.Document> documents = new ConcurrentHashMap<>();
    /** The versions each document type had before the one in force, newest first. */
    final Map<String, java.util.List<DocumentPaths.Document>> documentHistory = new ConcurrentHashMap<>();
    /** Job applications of new couriers, by phone (see OnboardingPaths). */
    final Map<String, OnboardingPaths.Application> applications = new ConcurrentHashMap<>();
    /** What each courier did with each document: courier id to type to action (see DocumentPaths). */
    final Map<String, Map<String, DocumentPaths.Action>> documentActions = new ConcurrentHashMap<>();
    /** Photos sent (reaction attachments, vision checks): id to photo (see PhotoPaths). */
    final Map<Integer, PhotoPaths.Photo> photos = new ConcurrentHashMap<>();
    /** Reactions couriers sent (appeals, vaccination data...), by courier id (see PhotoPaths). */
    final Map<String, List<JsonObject>> reactions = new ConcurrentHashMap<>();
    final java.util.concurrent.atomic.AtomicInteger nextPhotoId = new java.util.concurrent.atomic.AtomicInteger(1);
    /** Each courier's work shift and breaks, by courier id (see BreakPaths). */
    final Map<String, BreakPaths.Breaks> breaks = new ConcurrentHashMap<>();
    /** Each courier's weekly work intervals (work preferences), by courier id (see ShiftPaths). */
    final Map<String, com.google.gson.JsonArray> workIntervals = new ConcurrentHashMap<>();
    /** The slots each courier holds, by courier id (see TimetablePaths). */
    final Map<String, List<TimetablePaths.Slot>> slots = new ConcurrentHashMap<>();
    /** Each courier's orders, by courier id (see OrdersPaths). */
    /** The problems couriers can report (see ReactionPaths). */
    final List<JsonObject> reactionKinds = new java.util.concurrent.CopyOnWriteArrayList<>();
    final Map<String, OrdersPaths.Orders> orders = new ConcurrentHashMap<>();
    /** Each courier's offered orders' notifications, by courier id (see PushOrdersPaths). */
    final Map<String, List<PushOrdersPaths.Push>> pushOrders = new ConcurrentHashMap<>();
    /** Orders' confirmation codes by courier, order and purpose (ConfirmationPaths). */
    final Map<String, ConfirmationPaths.Codes> confirmationCodes = new ConcurrentHashMap<>();
    /** Each courier's orders, surcharges and penalties, by courier id (see ReportPaths). */
    final Map<String, ReportPaths.Ledger> ledgers = new ConcurrentHashMap<>();
    /** Tips cards, tips and the self-employment application, by courier id (PaymentPaths). */
    final Map<String, PaymentPaths.Account> paymentAccounts = new ConcurrentHashMap<>();
    /** Card bindings opened and not yet completed: issuer id to courier id. */
    final Map<String, String> bindingOwners = new ConcurrentHashMap<>();
    final java.util.concurrent.atomic.AtomicLong nextCardId = new java.util.concurrent.atomic.AtomicLong(1);
    /** The messages sent to each courier, oldest first, by courier id (see MessagePaths). */
    final Map<String, List<MessagePaths.Message>> messages = new ConcurrentHashMap<>();
    final java.util.concurrent.atomic.AtomicInteger nextMessageId = new java.util.concurrent.atomic.AtomicInteger(1);
    /** Each courier's activeness points and achievements, by courier id (see ActivenessPaths). */
    final Map<String, ActivenessPaths.Activeness> activeness = new ConcurrentHashMap<>();
    /** Each courier's incentives, by courier id (see IncentivePaths). */
    final Map<String, List<IncentivePaths.Incentive>> incentives = new ConcurrentHashMap<>();
    /** Each courier's tariff description, by courier id (see TariffPaths). */
    final Map<String, JsonObject> tariffs = new ConcurrentHashMap<>();
    /** Each courier's photos by kind ("bag"): a work shift with the photos taken in it. */
    final Map<String, Map<String, List<PhotosPaths.Shift>>> shiftPhotos = new ConcurrentHashMap<>();
    /** The starting points each courier marked preferred, by courier id (see StartingPointPaths). */
    final Map<String, java.util.Set<Long>> preferredStartingPoints = new ConcurrentHashMap<>();
    /** The delivery provider's phone the couriers call (see RiderPaths). */
    public volatile String deliveryProviderPhone = "+78000000000";
    /** Each courier's push token (mobile id), by courier id (see RiderPaths). */
    public final Map<String, String> mobileIds = new ConcurrentHashMap<>();
    /** The locations each courier sent, oldest first, by courier id (see RiderPaths). */
    public final Map<String, List<JsonObject>> locations = new ConcurrentHashMap<>();
    /** The heat map: each H3 cell's heat value (HeatmapPaths). */
    final Map<String, Integer> heatCells = new ConcurrentHashMap<>();
    /** The maps server's geocoder: the places it knows, each as the result it answers with (GeocodePaths). */
    final List<JsonObject> places = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The farewell each courier is shown (mode, toast, button, popup...), by courier id (see RiderPaths). */
    public final Map<String, JsonObject> farewells = new ConcurrentHashMap<>();
    /** The offer each courier is made (its type and texts, as the app reads them), by courier id (see RiderPaths). */
    public final Map<String, JsonObject> offers = new ConcurrentHashMap<>();
    /** How many token refreshes were served. */
    public volatile int refreshCount;

    private final SecureRandom random = new SecureRandom();

    public synchronized Courier addCourier(String phone, String firstName) {
        return couriersByPhone.computeIfAbsent(normalise(phone),
                p -> new Courier(String.valueOf(1000 + couriersByPhone.size()), p, firstName));
    }

    public Courier courierByPhone(String phone) {
        return phone == null ? null : couriersByPhone.get(normalise(phone));
    }

    /** The last SMS text sent to a phone, or null. */
    public String lastSms(String phone) {
        List<String> texts = smsOutbox.get(normalise(phone));
        return texts == null || texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    Verification startVerification(String phone) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) code.append(random.nextInt(10));
        Verification verification = new Verification(newToken(), normalise(phone), code.toString());
        verifications.put(verification.sessionId, verification);
        smsOutbox.computeIfAbsent(verification.phone, p -> new ArrayList<>()).add(verification.code);
        return verification;
    }

    /** Issues a fresh access and refresh token pair for the courier. */
    public String[] issueTokens(Courier courier) {
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, new AccessToken(courier, System.currentTimeMillis() + accessTokenLifetimeMillis));
        refreshTokens.put(refresh, courier);
        return new String[]{access, refresh};
    }

    /** Lets every access token issued so far run out, as time would. */
    public void expireAccessTokens() {
        for (AccessToken token : accessTokens.values()) token.expiresAt = 0;
    }

    /** Ends every session on the server's side: the access tokens run out and no refresh is honoured. */
    public void endSessions() {
        expireAccessTokens();
        refreshTokens.clear();
    }

    /** The courier an access token belongs to; 401 when it is missing, unknown or expired. */
    Courier courierForToken(String token) {
        AccessToken access = token == null ? null : accessTokens.get(token);
        if (access == null) throw new Reply.Failure(401, "Unauthorized");
        if (access.expiresAt <= System.currentTimeMillis()) throw new Reply.Failure(401, "Token expired");
        return access.courier;
    }

    /** The phone a guest token or a courier's access token stands for; 401 when it is neither. */
    String phoneForToken(String token) {
        String guest = token == null ? null : guestTokens.get(token);
        return guest != null ? guest : courierForToken(token).phone;
    }

    String newToken() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static String normalise(String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        return "+" + digits;
    }
}
