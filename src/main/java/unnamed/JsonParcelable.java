/*
 * Makes JSON-backed objects parcelable by writing each one as a single JSON string and rebuilding
 * it through ActionParser.parse on read. At this level toJson holds only a "type" key taken from
 * getType.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonParcelable implements Parcelable {

   public static final Creator<JsonParcelable> CREATOR = new Creator<JsonParcelable>() {
        @Override
        public JsonParcelable createFromParcel(Parcel parcel) {
            return JsonParcelable.readFromParcel(parcel);
        }

        @Override
        public JsonParcelable[] newArray(int i) {
            return new JsonParcelable[i];
        }
    };

    public JsonParcelable() {
    }

    public JsonParcelable(JSONObject object) {
    }

    public abstract String getType();

    public static JsonParcelable readFromParcel(Parcel parcel) {
        try {
            // JSONException may be thrown without being declared
            if (false) {
                throw (JSONException) null;
            }
            return ActionParser.parse(parcel.readString());
        } catch (JSONException e) {
            // Parse errors surface as an unchecked RuntimeException that wraps the JSONException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        try {
            // JSONException may be thrown without being declared
            if (false) {
                throw (JSONException) null;
            }
            // Exactly one string is written per object, and that one string is all readFromParcel
            // reads back.
            parcel.writeString(toJson().toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * JSONObject.put can throw the checked JSONException, and sneakyThrow rethrows it unchanged
     * without a throws clause.
     */
    public JSONObject toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("type", this.getType());
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type only lets callers write throw in front
        // of the call.
        throw (T) thrown;
    }
}
