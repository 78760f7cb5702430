package unnamed;

import android.content.Context;

import com.evtevex.core.datalayer.exceptions.SessionExpiredException;
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException;
import com.evtevex.rider.common.datalayer.exceptions.TokenExpiredException;
import com.evtevex.rider.common.datalayer.exceptions.UnauthorizedException;

import kotlinx.serialization.SerializationException;

/**
 * Turns known auth and API errors into a message plus flag for the handler. Other exception types
 * are ignored and the handler is not called.
 */
public final class AuthErrorHandler implements ErrorCallback2 {
    public final AuthorisationManager authManager;
    public final ShiftManager shiftManager;
    public final IntentLauncher loginMediator;
    public final Context context;

    public AuthErrorHandler(AuthorisationManager authManager, ShiftManager shiftManager, IntentLauncher loginMediator, Context context) {
        d53.f(authManager, "authManager");
        d53.f(shiftManager, "shiftManager");
        d53.f(loginMediator, "loginMediator");
        d53.f(context, "context");

        this.authManager = authManager;
        this.shiftManager = shiftManager;
        this.loginMediator = loginMediator;
        this.context = context;
    }

    @Override
    public void handleError(Exception ex, zg2<? super String, ? super Boolean, rk8> handler) {
        d53.f(ex, "ex");
        d53.f(handler, "handler");

        if (ex instanceof UnauthorizedException) {
            // The session is cleared before the handler runs. Login opens only when skipLogin is
            // false.
            handleUnauthorized((UnauthorizedException) ex);
            String message = ((UnauthorizedException) ex).getError().getMessage();
            // Falls back to a localized generic message when the server error carries none.
            if (message == null) {
                String string = context.getResources().getString(ResourceIds4.common_unauth_error_message);
                d53.e(string, "context.resources.getStr\u2026mon_unauth_error_message)");
                message = string;
            }
            // Only this branch forwards skipLogin; all others pass false.
            handler.d0(message, ((UnauthorizedException) ex).getError().getSkipLogin());
        } else if (ex instanceof ApiErrorException) {
            handler.d0(((ApiErrorException) ex).getErrorMessage(), false);
        } else if (ex instanceof SessionExpiredException) {
            // Session expiry and token expiry are handled identically: clear, open login, report
            // session_expired.
            redirectToLogin();
            handler.d0(context.getString(ResourceIds4.session_expired), false);
        } else if (ex instanceof TokenExpiredException) {
            redirectToLogin();
            handler.d0(context.getString(ResourceIds4.session_expired), false);
        } else if (ex instanceof SerializationException) {
            logSerializationError((SerializationException) ex);
            // getMessage may be null, and it is passed through as is.
            handler.d0(ex.getMessage(), false);
        }
    }

    public final void logSerializationError(SerializationException exception) {
    }

    public final void clearSession() {
        // Clears authorisation first, then resets shift state.
        authManager.clearSession();
        shiftManager.reset(context);
    }

    public final void redirectToLogin() {
        clearSession();
        loginMediator.launch(context);
    }

    public final void handleUnauthorized(UnauthorizedException ex) {
        clearSession();
        if (!ex.getError().getSkipLogin()) {
            loginMediator.launch(context);
        }
    }
}
