/*
 * STAND-IN backend (see Backend.java): the courier's photos of one kind (the bag's), kept by work
 * shift: each shift's start and finish with the photos taken in it and their review status
 * (waiting until reviewed, then approved or declined).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PhotosPaths {
    private PhotosPaths() {
    }

    /** Shift times, offset without a colon (OffsetDateTimeSerializer). */
    static final DateTimeFormatter SHIFT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    /** A photo and its review status: waiting, approved or declined. */
    static final class Photo {
        final String url;
        volatile String status = "waiting";

        Photo(String url) {
            this.url = url;
        }
    }

    /** A work shift and the photos taken in it. */
    static final class Shift {
        final OffsetDateTime startDate;
        final OffsetDateTime finishDate;
        final List<Photo> photos = new CopyOnWriteArrayList<>();

        Shift(OffsetDateTime startDate, OffsetDateTime finishDate) {
            this.startDate = startDate;
            this.finishDate = finishDate;
        }
    }

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/couriers/photos/{type}", PhotosPaths::photos);
    }

    /**
     * Records a photo of the given kind the courier took in the shift starting at startDate (a new
     * shift when none starts then); it waits for review. finishDate may be null (still running).
     */
    public static void addPhoto(Store store, Store.Courier courier, String type, OffsetDateTime startDate, OffsetDateTime finishDate, String url) {
        List<Shift> shifts = shifts(store, courier, type);
        Shift shift;
        synchronized (shifts) {
            shift = shifts.stream().filter(it -> it.startDate.isEqual(startDate)).findFirst().orElse(null);
            if (shift == null) {
                shift = new Shift(startDate, finishDate);
                shifts.add(shift);
            }
        }
        shift.photos.add(new Photo(url));
    }

    /** Reviews the courier's photo at url: "approved" or "declined". */
    public static void review(Store store, Store.Courier courier, String type, String url, String status) {
        if (!status.equals("approved") && !status.equals("declined")) {
            throw new IllegalArgumentException("Not a review status: " + status);
        }
        for (Shift shift : shifts(store, courier, type)) {
            for (Photo photo : shift.photos) {
                if (photo.url.equals(url)) photo.status = status;
            }
        }
    }

    static List<Shift> shifts(Store store, Store.Courier courier, String type) {
        Map<String, List<Shift>> byType = store.shiftPhotos.computeIfAbsent(courier.id, id -> new ConcurrentHashMap<>());
        return byType.computeIfAbsent(type, it -> new CopyOnWriteArrayList<>());
    }

    private static Reply photos(Backend.Call call) {
        JsonArray body = new JsonArray();
        for (Shift shift : shifts(call.store, call.courier, call.path("type"))) {
            JsonObject workShift = new JsonObject();
            workShift.addProperty("startDate", SHIFT_TIME.format(shift.startDate));
            if (shift.finishDate != null) workShift.addProperty("finishDate", SHIFT_TIME.format(shift.finishDate));
            JsonArray photos = new JsonArray();
            for (Photo photo : shift.photos) {
                JsonObject entry = new JsonObject();
                entry.addProperty("url", photo.url);
                entry.addProperty("status", photo.status);
                photos.add(entry);
            }
            JsonObject entry = new JsonObject();
            entry.add("workShift", workShift);
            entry.add("photos", photos);
            body.add(entry);
        }
        return Reply.json(body);
    }
}
