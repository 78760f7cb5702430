/*
 * Static helpers: resolving google_app_id through StringResourceReader, looking up a value in a
 * pair of parallel arrays, and copying objects.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class GoogleServicesUtils {
    public static String getGoogleAppId(Context context, String str, String str2) {
        Preconditions.checkNotNull(context);
        // A null or empty str2 falls back to StringResourceReader.a(context).
        return StringResourceReader.b("google_app_id", context.getResources(), TextUtils.isEmpty(str2) ? StringResourceReader.a(context) : str2);
    }

    public static String findMappedValue(String str, String[] strArr, String[] strArr2) {
        Preconditions.checkNotNull(strArr);
        Preconditions.checkNotNull(strArr2);
        // strArr holds keys and strArr2 holds values at matching indices. Only the first
        // min-length pairs are searched, so extra entries in the longer array are ignored. For
        // example, keys {a, b, c} with values {1, 2} and str "c" returns null.
        int lengthToUse = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < lengthToUse; i++) {
            String string = strArr[i];
            // A null str matches a null key, and when keys repeat the first match wins.
            if ((str == null && string == null) || (str != null && str.equals(string))) {
                return strArr2[i];
            }
        }
        return null;
    }

    // Copies the object by serializing it and reading it back.
    public static Object deepCopy(Object object) {
        ObjectOutputStream outputStream;
        ObjectInputStream inputStream;
        if (object == null) {
            return null;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            outputStream = new ObjectOutputStream(byteArrayOutputStream);
            inputStream = null;
            try {
                outputStream.writeObject(object);
                outputStream.flush();
                // The input stream is opened only after flush, so the byte array holds the
                // complete serialized graph.
                inputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                return inputStream.readObject();
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (ClassNotFoundException | IOException unused) {
            return null;
        }
    }
}
