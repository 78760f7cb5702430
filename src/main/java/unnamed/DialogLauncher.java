package unnamed;

import android.content.Context;

public final class DialogLauncher
    implements ResultListener
{

    public DialogLauncher(Context context)
    {
        appContext = context;
    }

    /**
     * The context is cast to ComponentApplication on every result, and the Gateway is looked up
     * anew each time.
     */
    @Override
    public void onResult(ActivityHost activityhost, int ai[], boolean flag, boolean flag1, String s, String s1)
    {
        d53.f(activityhost, "activity");
        d53.f(ai, "targets");
        d53.f(s, "requestKey");
        d53.f(s1, "bundleKey");
        Gateway.DefaultImpls.show$default(((ComponentApplication)appContext).getCoreComponent().getGateway(), activityhost, ai, flag, flag1, s, s1, null, 64, null);
    }

    public final Context appContext;
}
