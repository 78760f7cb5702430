/*
 * STAND-IN backend (see Backend.java): photos a courier sends (attachments of reactions such as
 * an appeal or vaccination data, and the photo check of the courier with the bag), and the
 * reactions themselves.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class PhotoPaths {
    private PhotoPaths() {
    }

    static final class Photo {
        final int id;
        final String courierId;
        final String kind;
        final String fileName;
        final byte[] bytes;

        Photo(int id, String courierId, String kind, String fileName, byte[] bytes) {
            this.id = id;
            this.courierId = courierId;
            this.kind = kind;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    static void register(Backend backend) {
        backend.authorised("POST", "api/v1/reactions/attaches", PhotoPaths::attach);
        backend.authorised("POST", "couriers/reaction", PhotoPaths::react);
        backend.authorised("POST", "api/v1/vision/photo", PhotoPaths::check);
        backend.authorised("POST", "couriers/upload", PhotoPaths::shiftPhoto);
    }

    /** The reactions a courier sent, as sent. */
    public static List<JsonObject> reactions(Store store, Store.Courier courier) {
        List<JsonObject> sent = store.reactions.get(courier.id);
        return sent == null ? List.of() : List.copyOf(sent);
    }

    /** The kind of an uploaded photo (covid-vaccine, vision...), or null when there is none. */
    public static String photoKind(Store store, int id) {
        Photo photo = store.photos.get(id);
        return photo == null ? null : photo.kind;
    }

    private static Photo keep(Backend.Call call, String kind) {
        Backend.Upload upload = call.upload("file");
        if (upload.bytes.length == 0) throw new Reply.Failure(400, "Empty photo");
        Photo photo = new Photo(call.store.nextPhotoId.getAndIncrement(), call.courier.id, kind, upload.fileName, upload.bytes);
        call.store.photos.put(photo.id, photo);
        return photo;
    }

    private static String url(Photo photo) {
        return "attaches/" + photo.id + "/" + photo.fileName;
    }

    /** Keeps an attachment of the type asked for; the reply names it by id, url and storage key. */
    private static Reply attach(Backend.Call call) {
        String type = call.query("type");
        Photo photo = keep(call, type == null || type.isBlank() ? "attach" : type);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", photo.id);
        reply.addProperty("url", url(photo));
        reply.addProperty("storageIdentifier", "photo-" + photo.id);
        return Reply.json(reply);
    }

    /** A reaction (its type, e.g. penalty, couriers_vaccination or a problem with an order, which must name one of the courier's orders); each photo action must name a photo this courier uploaded (by id or url). */
    private static Reply react(Backend.Call call) {
        JsonObject sent = call.json();
        if (!sent.has("type")) throw new Reply.Failure(400, "A reaction needs its type");
        if ("order".equals(sent.get("type").getAsString())) {
            JsonElement order = sent.has("options") ? sent.getAsJsonObject("options").get("orderIdentifier") : null;
            if (order == null || OrdersPaths.find(call.store, call.courier, order.getAsString()) == null) {
                throw new Reply.Failure(404, "No such order of the courier");
            }
        }
        JsonElement actions = sent.get("actions");
        if (actions != null && actions.isJsonArray()) {
            for (JsonElement action : (JsonArray) actions) {
                JsonObject item = action.getAsJsonObject();
                if (!"photo".equals(item.has("type") ? item.get("type").getAsString() : null)) continue;
                String value = item.get("value").getAsString();
                boolean known = call.store.photos.values().stream().anyMatch(photo -> photo.courierId.equals(call.courier.id)
                        && (String.valueOf(photo.id).equals(value) || url(photo).equals(value) || ("photo-" + photo.id).equals(value)));
                if (!known) throw new Reply.Failure(400, "No such photo: " + value);
            }
        }
        call.store.reactions.computeIfAbsent(call.courier.id, id -> java.util.Collections.synchronizedList(new ArrayList<>())).add(sent);
        return Reply.empty();
    }

    /**
     * The photo check: a JPEG or PNG picture passes and gets a token for the shift; anything else
     * is declined with the reason.
     */
    private static Reply check(Backend.Call call) {
        Photo photo = keep(call, "vision");
        JsonObject reply = new JsonObject();
        if (isPicture(photo.bytes)) {
            reply.addProperty("status", "verified");
            reply.addProperty("token", call.store.newToken());
        } else {
            reply.addProperty("status", "declined");
            reply.addProperty("title", "Фото не подходит");
            reply.addProperty("reason", "На фото не видно курьера");
            reply.addProperty("reasonCode", "not_a_picture");
        }
        return Reply.json(reply);
    }

    /**
     * A shift photo (the courier's selfie or bag): a form with the picture Base64-encoded, its type
     * and when it was taken; a picture is kept as kind "shift-" + type, anything else is a 400.
     */
    private static Reply shiftPhoto(Backend.Call call) {
        String type = call.form("type");
        String file = call.form("file");
        if (type == null || type.isBlank() || file == null || call.form("createdAt") == null) {
            throw new Reply.Failure(400, "A shift photo needs its file, type and createdAt");
        }
        byte[] bytes;
        try {
            bytes = java.util.Base64.getMimeDecoder().decode(file);
        } catch (IllegalArgumentException e) {
            throw new Reply.Failure(400, "The file is not Base64");
        }
        if (!isPicture(bytes)) throw new Reply.Failure(400, "Not a picture");
        Photo photo = new Photo(call.store.nextPhotoId.getAndIncrement(), call.courier.id, "shift-" + type, type + ".jpg", bytes);
        call.store.photos.put(photo.id, photo);
        return Reply.empty();
    }

    private static boolean isPicture(byte[] bytes) {
        boolean jpeg = bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        boolean png = bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        return jpeg || png;
    }
}
