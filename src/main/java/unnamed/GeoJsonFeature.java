/*
 * Models a GeoJSON Feature with an id, a geometry and a properties object, built from a JSONObject
 * and written back by toJSON. The geometry member goes through the library's GeoJSON.parse, and
 * properties are kept as the raw JSONObject. If geometry or properties is absent on input, the
 * field stays null; on output a null field is written as JSON null, so both keys are always
 * present in the result. Parcel support reads through GeoJSONObject.readParcel and casts the
 * result to this type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.cocoahero.android.geojson.GeoJSON;
import com.cocoahero.android.geojson.GeoJSONObject;
import com.cocoahero.android.geojson.Geometry;
import com.cocoahero.android.geojson.util.JSONUtils;

import org.json.JSONObject;

public class GeoJsonFeature extends GeoJSONObject {
    public static final Parcelable.Creator<GeoJsonFeature> CREATOR = new Parcelable.Creator<GeoJsonFeature>() {
        @Override
        public GeoJsonFeature createFromParcel(Parcel parcel) {
            // The cast throws ClassCastException if the object read from the parcel is not a
            // GeoJsonFeature.
            return (GeoJsonFeature) GeoJSONObject.readParcel(parcel);
        }

        @Override
        public GeoJsonFeature[] newArray(int size) {
            return new GeoJsonFeature[size];
        }
    };
    public String id;
    public Geometry geometry;
    public JSONObject properties;

    public GeoJsonFeature() {
    }

    public GeoJsonFeature(JSONObject json) {
        super(json);
        this.id = JSONUtils.optString(json, "id");
        JSONObject geometryJson = json.optJSONObject("geometry");
        if (geometryJson != null) {
            // The cast throws ClassCastException if the parsed geometry member is not a Geometry.
            this.geometry = (Geometry) GeoJSON.parse(geometryJson);
        }
        this.properties = json.optJSONObject("properties");
    }

    @Override
    public String getType() {
        return "Feature";
    }

    @Override
    public JSONObject toJSON() {
        // JSONObject.put declares a checked JSONException; the catch rethrows any throwable
        // unwrapped through sneakyThrow, so toJSON needs no throws clause.
        try {
            JSONObject json = super.toJSON();
            json.put("id", this.id);
            Geometry geoJsonGeometry = this.geometry;
            if (geoJsonGeometry != null) {
                json.put("geometry", geoJsonGeometry.toJSON());
            } else {
                json.put("geometry", JSONObject.NULL);
            }
            JSONObject propertiesJson = this.properties;
            if (propertiesJson != null) {
                json.put("properties", propertiesJson);
            } else {
                json.put("properties", JSONObject.NULL);
            }
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
