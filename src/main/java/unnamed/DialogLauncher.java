/*
 * Opens the targets dialog in answer to a result: onResult checks its non-null arguments, then
 * reaches the gateway through the application's core component and forwards the activity, targets,
 * both flags and both keys, with null as the last argument.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogLauncher
    implements ResultListener
{

    public DialogLauncher(Context context)
    {
        // Must be a ComponentApplication, since onResult casts it to reach the core component.
        appContext = context;
    }

    @Override
    public void onResult(FragmentActivity activityhost, int ai[], boolean flag, boolean flag1, String s, String s1)
    {
        Intrinsics.checkNotNullParameter(activityhost, "activity");
        Intrinsics.checkNotNullParameter(ai, "targets");
        Intrinsics.checkNotNullParameter(s, "requestKey");
        Intrinsics.checkNotNullParameter(s1, "bundleKey");
        ((ComponentApplication)appContext).getCoreComponent().getGateway().showTargetsDialog(activityhost, ai, flag, flag1, s, s1, null);
    }

    public final Context appContext;
}
