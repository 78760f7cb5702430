/* STAND-IN backend (see Backend.java): what a path answers. */
package backend;

import com.google.gson.JsonObject;

public final class Reply {
    final int status;
    final String body;
    String contentType = "application/json; charset=utf-8";
    String location;

    private Reply(int status, String body) {
        this.status = status;
        this.body = body;
    }

    /** 200 with an HTML page (the stand-in's own pages, e.g. the card form). */
    public static Reply html(String page) {
        Reply reply = new Reply(200, page);
        reply.contentType = "text/html; charset=utf-8";
        return reply;
    }

    /** 302 sending the browser on to the address. */
    public static Reply redirect(String address) {
        Reply reply = new Reply(302, null);
        reply.location = address;
        return reply;
    }

    /** 200 with the object serialised to JSON. */
    public static Reply json(Object value) {
        return new Reply(200, Backend.GSON.toJson(value));
    }

    /** 200 with the object serialised to JSON, null members written out (keys the app requires). */
    public static Reply jsonWithNulls(Object value) {
        return new Reply(200, new com.google.gson.GsonBuilder().serializeNulls().create().toJson(value));
    }

    /** 200 with no body. */
    public static Reply empty() {
        return new Reply(200, null);
    }

    /** An error in the shape the app reads (ApiError / UnauthorizedError): code and message. */
    public static Reply error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        return new Reply(status, error.toString());
    }

    public static Reply error(int status, JsonObject body) {
        return new Reply(status, body.toString());
    }

    /** Thrown from a handler (or Store) to answer with an error at once. */
    public static final class Failure extends RuntimeException {
        final Reply reply;

        public Failure(Reply reply) {
            super(reply.body, null, false, false);
            this.reply = reply;
        }

        public Failure(int status, String message) {
            this(error(status, message));
        }
    }
}
