/*
 * The composable body of the confirmation bottom sheet, written as a Kotlin lambda of three
 * arguments: column scope, composer and changed flags. Each render resolves a SingleCodeViewModel
 * through the factory's ViewModelProvider.Factory and the owner the composition supplies. It then
 * draws ConfirmationScreen with the argument, sheet state and result flow captured at
 * construction. ConfirmationSheetFactory creates one inside a composable lambda for each sheet.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.lifecycle.ViewModelProvider;

public final class ConfirmationSheetContent extends Lambda implements Function3 {
    
    public final ConfirmationSheetFactory factory;
    public final ConfirmationArg confirmationArg;
    public final ModalBottomSheetState modalBottomSheetState;
    public final MutableSharedFlow<Boolean> confirmationResult;
    public final int flags;

    public final void renderContent(ColumnScope scope, Composer composer, int i) {
        // Nothing changed and the composer may skip this group.
        if (((i & 0x51) ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        ViewModelProvider.Factory viewModelFactory = factory.getViewModelFactory();
        // Opens a replaceable group around the view model lookup; endReplaceableGroup below must
        // close it, or the composer's group structure breaks.
        composer.startReplaceableGroup(564614654);
        // The ViewModelStoreOwner comes from the composition through
        // ThemeLocals.INSTANCE.currentTypography.
        ViewModelStoreOwner owner = ThemeLocals.INSTANCE.currentTypography(composer, 0);

        // Without an owner the view model has no store to live in, so rendering fails with
        // IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
        }

        // The view model is looked up by its class in the owner's store, and viewModelFactory is
        // passed along for creating it.
        ViewModel viewModel = ViewModelHelper.resolveViewModel(SingleCodeViewModel.class, owner, null, viewModelFactory, composer, 4168, 0);

        composer.endReplaceableGroup();

        // The low three bits of flags move to bits 6 to 8; for example, flags 5 gives 5 << 6 =
        // 0x140, which is unchanged by & 0x380, and OR 0x1048 then gives 0x1148.
        ConfirmationScreenKt.ConfirmationScreen((SingleCodeViewModel) viewModel, confirmationArg, modalBottomSheetState, confirmationResult, composer, (flags << 6 & 0x380) | 0x1048);
    }

    public ConfirmationSheetContent(ConfirmationSheetFactory factory, ConfirmationArg confirmationArg, ModalBottomSheetState modalBottomSheetState, MutableSharedFlow<Boolean> confirmationResult, int i) {
        // super(3) sets the arity of the Kotlin lambda to three.
        super(3);
        this.factory = factory;
        this.confirmationArg = confirmationArg;
        this.modalBottomSheetState = modalBottomSheetState;
        this.confirmationResult = confirmationResult;
        this.flags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Kotlin calls through this erased invoke, so the changed flags arrive boxed as a Number.
        renderContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

}
