/*
 * Supplies a new H3Core system instance on each call, and a StateManager fetched from
 * ServiceLocator2.
 */
package unnamed;

import com.uber.h3core.H3Core;

public final class H3Module {
   public final H3Core provideH3Client() {
      H3Core h3 = H3Core.newSystemInstance();
      return h3;
   }

   public final StateManager provideStateManager() {
      return ServiceLocator2.get(StateManager.class);
   }
}
