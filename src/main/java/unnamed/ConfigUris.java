package unnamed;

import android.net.Uri;

/** The Phenotype content URI a package's configuration flags are read under. */
public final class ConfigUris {
    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
