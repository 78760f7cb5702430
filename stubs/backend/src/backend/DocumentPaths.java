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

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/file/type/{type}/actual", DocumentPaths::actual);
    }

    /** Publishes a new version of a document type; it replaces the one in force. */
    public static void publish(Store store, String type, String url) {
        store.documents.compute(type, (t, current) -> new Document(current == null ? 1 : current.version + 1, url,
                OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString()));
    }

    private static Reply actual(Backend.Call call) {
        Document document = call.store.documents.get(call.path("type"));
        if (document == null) return Reply.error(404, "No " + call.path("type") + " document published");
        JsonObject reply = new JsonObject();
        reply.addProperty("version", document.version);
        reply.addProperty("url", document.url);
        reply.addProperty("publicationTime", document.publicationTime);
        return Reply.json(reply);
    }
}
