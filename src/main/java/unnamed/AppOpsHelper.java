/*
 * Checks an app-op for a package, with two checks on API 29 and later and a proxy note on older
 * releases. On API 29 and later, the calling process's uid is checked against the given package
 * first. Only if that check is allowed is the supplied uid checked against this context's own
 * package. Below 29 the op is recorded through noteProxyOpNoThrow instead.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public final class AppOpsHelper {

    public static class Api29Helper {
        public static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }

        public static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid,
                                         String packageName) {

            // A missing AppOpsManager counts as MODE_IGNORED rather than an error, so callers see
            // a denial.
            if (appOpsManager == null) {
                return AppOpsManager.MODE_IGNORED;
            }
            return appOpsManager.checkOpNoThrow(op, uid, packageName);
        }
    }

    public static int checkOpPermission(Context context, int uid, String op,
                                        String packageName) {
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = Api29Helper.getAppOpsManager(context);
            int mode = Api29Helper.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(),
                packageName);
            // Any mode other than allowed from the caller check is returned as it is, and the
            // second check is skipped.
            if (mode != AppOpsManager.MODE_ALLOWED) {
                return mode;
            }
            return Api29Helper.checkOpNoThrow(appOpsManager, op, uid,
                Api29Helper.getOpPackageName(context));
        } else {
            return noteProxyOp(context, op, packageName);
        }
    }

    public static int noteProxyOp(Context context, String op, String packageName) {
        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
        return appOpsManager.noteProxyOpNoThrow(op, packageName);
    }

    public static String toAppOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }
}
