/*
 * Tink KeysetWriter that stores a plain or encrypted keyset as a Base64 string under one
 * preference key. The constructor picks the preferences file and keeps a single editor. Each write
 * serializes the proto, puts the string and commits synchronously.
 */
package unnamed;

import com.google.crypto.tink.KeysetWriter;
import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.Keyset;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

/** Writes a keyset to SharedPreferences as a Base64-encoded string. */
public final class SharedPrefsKeysetWriter implements KeysetWriter {
    public final SharedPreferences.Editor editor;
    public final String keysetName;

    public SharedPrefsKeysetWriter(Context context, String keysetName, String filename) {
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        this.keysetName = keysetName;
        Context mContext = context.getApplicationContext();
        // A null filename selects the app's default SharedPreferences; any other name opens a
        // private file of that name.
        if (filename == null) {
            editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        } else {
            editor = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE).edit();
        }
    }

    @Override
    public void write(Keyset keyset) throws IOException {
        // commit() returns false when the write to storage fails, and that becomes an IOException,
        // so callers learn the keyset was not saved.
        if (!editor.putString(keysetName, Base64Encoder2.encodeToBase64String(keyset.toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    @Override
    public void write(EncryptedKeyset encrypted) throws IOException {
        if (!editor.putString(keysetName, Base64Encoder2.encodeToBase64String(encrypted.toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}
