package unnamed;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FragmentDialogController {
  void showDialog(FragmentManager fragmentManager,
      int containerId, boolean addToBackStack);

  Object awaitConfirmation(Continuation<? super Unit> continuation);

  /**
   * The result type BreakInfo differs from awaitConfirmation, which completes with Unit.
   */
  Object awaitDismiss(Continuation<? super BreakInfo> continuation);
}
