package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureUtils {


    /**
     * Return the SHA1 of the signature associated with a given package.
     * If the package has more (or fewer) than one signature, return null.
     *
     * @param context The context used to look up the package.
     * @param packageName The package name to look up.
     * @return The signature SHA1 as a byte array, or null if none can be found.
     */
    @Deprecated
    public static byte[] getSignatureSha1(final Context context, String packageName)
            throws PackageManager.NameNotFoundException {
        final PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        // Returns null unless exactly one signature is present; NameNotFoundException from the
        // lookup propagates.
        if (packageInfo.signatures != null && packageInfo.signatures.length == 1) {
            final MessageDigest digester = getDigest("SHA1");
            if (digester != null) {
                return digester.digest(packageInfo.signatures[0].toByteArray());
            }
        }
        return null;
    }

    public static MessageDigest getDigest(String algorithm) {
        int tries = 0;
        // At most two attempts; returns null if the algorithm is unavailable both times.
        while (tries++ < 2) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                if (digest != null) {
                    return digest;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return null;
    }
}
