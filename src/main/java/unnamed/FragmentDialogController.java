package unnamed;

import androidx.fragment.app.FragmentManager;

public interface FragmentDialogController {
  void showDialog(FragmentManager fragmentManager,
      int containerId, boolean addToBackStack);

  Object awaitConfirmation(Continuation<? super Unit> continuation);

  /**
   * The result type BreakInfo differs from awaitConfirmation, which completes with Unit.
   */
  Object awaitDismiss(Continuation<? super BreakInfo> continuation);
}
