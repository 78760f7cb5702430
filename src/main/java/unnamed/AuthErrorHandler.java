/*
 * Turns failures from data-layer calls into a message and a flag, which are passed to the caller's
 * handler, and ends the session when authorisation is lost. handleError tests the exception type
 * in a fixed order and the first match wins, so only one branch runs. Unauthorized,
 * session-expired and token-expired cases call clearSession, which resets the auth and shift
 * managers, before any login screen is launched. Exceptions of any other type return without
 * invoking the handler.
 */
package unnamed;

import android.content.Context;

import com.evtevex.core.datalayer.exceptions.SessionExpiredException;
import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException;
import com.evtevex.rider.common.datalayer.exceptions.TokenExpiredException;
import com.evtevex.rider.common.datalayer.exceptions.UnauthorizedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;

public final class AuthErrorHandler implements ErrorCallback2 {
    public final AuthorisationManager authManager;
    public final ShiftManager shiftManager;
    public final IntentLauncher loginMediator;
    public final Context context;

    public AuthErrorHandler(AuthorisationManager authManager, ShiftManager shiftManager, IntentLauncher loginMediator, Context context) {
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(shiftManager, "shiftManager");
        Intrinsics.checkNotNullParameter(loginMediator, "loginMediator");
        Intrinsics.checkNotNullParameter(context, "context");

        this.authManager = authManager;
        this.shiftManager = shiftManager;
        this.loginMediator = loginMediator;
        this.context = context;
    }

    /**
     * The second handler argument is true only when an Unauthorized error asks to skip login;
     * every other branch passes false.
     */
    @Override
    public void handleError(Exception ex, Function2<? super String, ? super Boolean, Unit> handler) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(handler, "handler");

        if (ex instanceof UnauthorizedException) {
            // The session is cleared before the message is built, so the handler runs after local
            // auth and shift state are already reset.
            handleUnauthorized((UnauthorizedException) ex);
            String message = ((UnauthorizedException) ex).getError().getMessage();
            // When the server error carries no message, the common unauthorised text from
            // resources is used, so the handler never receives null here.
            if (message == null) {
                String string = context.getResources().getString(R.string.common_unauth_error_message);
                Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr\u2026mon_unauth_error_message)");
                message = string;
            }
            handler.invoke(message, ((UnauthorizedException) ex).getError().getSkipLogin());
        } else if (ex instanceof ApiErrorException) {
            handler.invoke(((ApiErrorException) ex).getErrorMessage(), false);
        } else if (ex instanceof SessionExpiredException) {
            // Session and token expiry always launch login, unlike the Unauthorized branch, which
            // respects skipLogin.
            redirectToLogin();
            handler.invoke(context.getString(R.string.session_expired), false);
        } else if (ex instanceof TokenExpiredException) {
            redirectToLogin();
            handler.invoke(context.getString(R.string.session_expired), false);
        } else if (ex instanceof SerializationException) {
            logSerializationError((SerializationException) ex);
            // The raw exception message is passed on, and it may be null.
            handler.invoke(ex.getMessage(), false);
        }
    }

    public final void logSerializationError(SerializationException exception) {
    }

    /**
     * Clears authorisation first and then resets the shift state with the stored context.
     */
    public final void clearSession() {
        authManager.clearSession();
        shiftManager.reset(context);
    }

    public final void redirectToLogin() {
        clearSession();
        loginMediator.launch(context);
    }

    /**
     * Clears the session in every case, but opens login only when the error does not set
     * skipLogin.
     */
    public final void handleUnauthorized(UnauthorizedException ex) {
        clearSession();
        // With skipLogin true, the user stays on the current screen with no session.
        if (!ex.getError().getSkipLogin()) {
            loginMediator.launch(context);
        }
    }
}
