/*
 * Launches code confirmation and picks the form from the argument's code type. DOUBLE_CODE returns
 * a screen command wrapping a ConfirmationFragment. CODE shows a Compose bottom sheet on the host
 * and returns a command carrying a shared flow on which the sheet reports a Boolean result. NONE
 * returns null. The constructor hands this object to the component's inject, and the sheet content
 * later reads the view model factory through getViewModelFactory.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.NoWhenBranchMatchedException;

public final class ConfirmationSheetFactory implements ConfirmationSheetLauncher {

    /**
     * No code in this class assigns this field; the constructor passes this object to the
     * component's inject.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public ConfirmationInteractor confirmationNavigator;

    public final Context appContext;

    public final String fragmentTag;

    public ConfirmationSheetFactory(Context appContext) {
        this.appContext = appContext;
        // Injection runs before fragmentTag is assigned, so anything inject triggers still sees
        // fragmentTag as null.
        ConfirmationSheetComponent.Companion
            .getInstance(appContext)
            .inject(this);
        fragmentTag = "ConfirmationFragment";
    }

    @Override
    public NavigationCommand createCommand(
        Fragment host,
        ConfirmationArg confirmationArg,
        String requestKey,
        String bundleKey
    ) {
        NavigationCommand command;
        // Only three code types are handled; any other value throws NoWhenBranchMatchedException,
        // so a new code type needs its own case here.
        switch (confirmationArg.getCodeType()) {
            case DOUBLE_CODE:
                command = new NavigationCommand.ScreenCommand(createConfirmationView(confirmationArg, requestKey, bundleKey));
                break;
            case CODE: {
                // Holds one pending result and drops the oldest when full.
                MutableSharedFlow<Boolean> confirmationResult = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
                showBottomSheet(host, confirmationArg, confirmationResult);
                // asSharedFlow gives the caller a read-only view, so only the sheet side can emit.
                command = new NavigationCommand.ConfirmationNavigationCommand(FlowKt.asSharedFlow(confirmationResult));
                break;
            }
            case NONE:
                // NONE needs no confirmation, so callers receive null and must handle it.
                command = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return command;
    }

    public final Screen createConfirmationView(
        ConfirmationArg confirmationArg,
        String requestKey,
        String bundleKey
    ) {
        // The request key and bundle key travel into the fragment inside a RequestModel.
        return ConfirmationFragment.Companion.newInstance(confirmationArg, new RequestModel(requestKey, bundleKey));
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public final void showBottomSheet(
        Fragment host,
        final ConfirmationArg confirmationArg,
        final MutableSharedFlow<Boolean> confirmationResult
    ) {
        // A local class, so it can capture confirmationArg and confirmationResult; as a lambda of
        // three arguments it turns a sheet state into the sheet's content.
        final class SheetContentFactory extends Lambda implements Function3 {
            SheetContentFactory() {
                super(3);
            }

            public final Function3<ColumnScope, Composer, Integer, Unit> createContent(
                ModalBottomSheetState modalBottomSheetState,
                Composer composer,
                int changed
            ) {
                composer.startReplaceableGroup(373374807);
                // Wraps a new ConfirmationSheetContent in a tracked composable lambda under a
                // fixed key, and passes the caller's changed flags on as its flags.
                ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -819893408, true,
                        new ConfirmationSheetContent(ConfirmationSheetFactory.this, confirmationArg, modalBottomSheetState, confirmationResult, changed));
                composer.endReplaceableGroup();
                // The double cast through raw Function3 is needed because ComposableLambda does
                // not carry these type arguments.
                return (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) content;
            }

            @Override
            public Object invoke(Object state, Object composer, Object changed) {
                // Unboxes the erased arguments; the changed flags arrive as a Number.
                return createContent((ModalBottomSheetState) state, (Composer) composer, ((Number) changed).intValue());
            }
        }
        // The sheet goes to the host's activity through FragmentComposeExtensions, with this
        // factory supplying its content.
        FragmentComposeExtensions.addComposeToActivity(host, new SheetContentFactory());
    }
}
