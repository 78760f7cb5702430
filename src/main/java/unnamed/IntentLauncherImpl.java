package unnamed;

import android.content.Context;
import android.content.Intent;

import com.evtevex.rider.businesslayer.activities.LoginActivity;

/**
 * The login mediator: opens the login screen as a new task over whatever was open. The login
 * screen itself handles an unauthorised answer in place.
 */
public final class IntentLauncherImpl implements IntentLauncher {

    @Override
    public boolean canHandle(AppSystem<?> result) {
        return result instanceof LoginFragment;
    }

    @Override
    public Intent createIntent(Context context) {
        return LoginActivity.Companion.createIntent(context, ScreenType.log_in)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void launch(Context context) {
        context.startActivity(createIntent(context));
    }
}
