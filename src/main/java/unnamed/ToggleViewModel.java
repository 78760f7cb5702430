/*
 * View model holding a mutable enabled flag, false until setEnabled changes it, and a non-null
 * ToggleInteractor. checkInteractor asks the interactor's isAvailable afresh on every call rather
 * than caching the answer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleViewModel extends ViewModelBase {
   public boolean enabled;
   public final ToggleInteractor interactor;

   public ToggleViewModel(ToggleInteractor interactor) {
      super();
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      this.interactor = interactor;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final boolean checkInteractor() {
      return this.interactor.isAvailable();
   }
}
