package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * The breaks feature as the registry hands it out: the dialog over a container, the confirmation
 * and the active break (its suspend members are [BreaksFeatureApi]'s, which Kotlin implements).
 */
public interface FragmentDialogController extends BreaksFeatureApi {
  void showDialog(FragmentManager fragmentManager,
      int containerId, boolean addToBackStack);
}
