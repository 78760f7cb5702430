/*
 * STAND-IN backend (see Backend.java): the documents a courier accepts (offer, user agreement,
 * privacy policy...), each type with the version now in force.
 */
package backend;

import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DocumentPaths {
    private DocumentPaths() {
    }

    /** The document of each type now in force, by type (offer, user_agreement, privacy_policy...). */
    static final class Document {
        final int version;
        final String url;
        final String publicationTime;

        Document(int version, String url, String publicationTime) {
            this.version = version;
            this.url = url;
            this.publicationTime = publicationTime;
        }
    }

    /** What a courier did with a version of a document: accepted or closed it. */
    static final class Action {
        final int version;
        final String action;

        Action(int version, String action) {
            this.version = version;
            this.action = action;
        }
    }

    static void register(Backend backend) {
        // read by couriers and by new couriers signing the offer (the login's guest token)
        backend.open("GET", "api/v1/file/type/{type}/actual", DocumentPaths::actual);
        backend.open("GET", "api/v1/file/type/{type}/history", DocumentPaths::history);
        backend.authorised("POST", "api/v1/file/type/{type}/version/{version}/action", DocumentPaths::action);
        backend.authorised("POST", "api/v1/offer/viewing", DocumentPaths::offerViewing);
    }

    /** What the courier last did with a document type ("accepted@3"), or null. */
    public static String actionOf(Store store, Store.Courier courier, String type) {
        Map<String, Action> actions = store.documentActions.get(courier.id);
        Action action = actions == null ? null : actions.get(type);
        return action == null ? null : action.action + "@" + action.version;
    }

    /** Accepting or closing a document: only the version in force can be acted on. */
    private static Reply action(Backend.Call call) {
        int version;
        try {
            version = Integer.parseInt(call.path("version"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "Bad version " + call.path("version"));
        }
        return record(call, call.path("type"), version, call.json().get("action"));
    }

    /** The older form of the offer's action: the version and action in the body. */
    private static Reply offerViewing(Backend.Call call) {
        JsonObject sent = call.json();
        if (!sent.has("version")) return Reply.error(400, "No version");
        return record(call, "offer", sent.get("version").getAsInt(), sent.get("action"));
    }

    private static Reply record(Backend.Call call, String type, int version, com.google.gson.JsonElement sentAction) {
        String action = sentAction == null || sentAction.isJsonNull() ? null : sentAction.getAsString();
        if (!"accepted".equals(action) && !"closed".equals(action)) return Reply.error(400, "Unknown action " + action);
        Document document = call.store.documents.get(type);
        if (document == null) return Reply.error(404, "No " + type + " document published");
        if (document.version != version) return Reply.error(409, "Version " + version + " of " + type + " is not in force");
        call.store.documentActions.computeIfAbsent(call.courier.id, id -> new ConcurrentHashMap<>()).put(type, new Action(version, action));
        return Reply.empty();
    }

    /** Publishes a new version of a document type; it replaces the one in force (time as 2026-12-01T10:00:00+0000). */
    public static void publish(Store store, String type, String url) {
        store.documents.compute(type, (t, current) -> {
            if (current != null) store.documentHistory.computeIfAbsent(type, h -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, current);
            return new Document(current == null ? 1 : current.version + 1, url,
                    OffsetDateTime.now(ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")));
        });
    }

    /** When each earlier version of a type was published, newest first. */
    public static java.util.List<String> history(Store store, String type) {
        java.util.List<String> times = new java.util.ArrayList<>();
        for (Document document : store.documentHistory.getOrDefault(type, java.util.List.of())) times.add(document.publicationTime);
        return times;
    }

    /** The versions a type had before the one in force, newest first. */
    private static Reply history(Backend.Call call) {
        call.store.phoneForToken(call.bearer());
        com.google.gson.JsonArray links = new com.google.gson.JsonArray();
        for (Document document : call.store.documentHistory.getOrDefault(call.path("type"), java.util.List.of())) {
            JsonObject link = new JsonObject();
            link.addProperty("version", document.version);
            link.addProperty("url", document.url);
            link.addProperty("publicationTime", document.publicationTime);
            links.add(link);
        }
        JsonObject reply = new JsonObject();
        reply.add("links", links);
        return Reply.json(reply);
    }

    private static Reply actual(Backend.Call call) {
        call.store.phoneForToken(call.bearer());
        Document document = call.store.documents.get(call.path("type"));
        if (document == null) return Reply.error(404, "No " + call.path("type") + " document published");
        JsonObject reply = new JsonObject();
        reply.addProperty("version", document.version);
        reply.addProperty("url", document.url);
        reply.addProperty("publicationTime", document.publicationTime);
        return Reply.json(reply);
    }
}
