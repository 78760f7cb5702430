/*
 * Holds one device's manufacturer, model, build ID and release, and scores how closely another
 * device matches it. currentDevice fills the fields from the running build. matchScore compares
 * the fields in a fixed order and stops counting at the first mismatch.
 */
package unnamed;

import android.os.Build;

public class DeviceModel {
    public String release;
    public String id;
    public String model;
    public String manufacturer;

    public DeviceModel(String str, String str2, String str3, String str4) {
        this.release = str;
        this.id = str2;
        this.model = str3;
        this.manufacturer = str4;
    }

    public static DeviceModel currentDevice() {
        return new DeviceModel(Build.VERSION.RELEASE, Build.ID, Build.MODEL, Build.MANUFACTURER);
    }

    public String getId() {
        return this.id;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getModel() {
        return this.model;
    }

    public String getRelease() {
        return this.release;
    }

    // Counts how many leading fields (manufacturer, model, id, release) match in order
    public int matchScore(DeviceModel deviceModel) {
        // Only the manufacturer is compared without regard to case; the model, ID and release use
        // exact equals.
        int score = this.manufacturer.equalsIgnoreCase(deviceModel.manufacturer) ? 0 + 1 : 0;
        if (score == 1 && this.model.equals(deviceModel.model)) {
            score++;
        }
        // Each step runs only if every earlier field matched, so the score ranges from 0 to 4. For
        // example, the same manufacturer and model with a different ID gives 2, even if the
        // releases match.
        if (score == 2 && this.id.equals(deviceModel.id)) {
            score++;
        }
        if (score == 3 && this.release.equals(deviceModel.release)) {
            score++;
        }
        LogFacade.logVerbose("AndroidModel", "Score is %s for %s compared to %s", Integer.valueOf(score), toString(), deviceModel);
        return score;
    }

    @Override
    public String toString() {
        // The fields are joined with semicolons in the same order that matchScore compares them.
        return this.manufacturer + ";" + this.model + ";" + this.id + ";" + this.release;
    }
}
