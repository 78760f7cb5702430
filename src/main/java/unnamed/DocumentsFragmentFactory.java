/*
 * A tab factory with a fixed title. Its fragment and its presenter both come from
 * SelfEmployedFragment's companion, with the subscreen flag passed through unchanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class DocumentsFragmentFactory implements TabFactory {
   public final String title = "DocumentsFragment";

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public Fragment createFragment(boolean goToSubscreen) {
      return SelfEmployedFragment.Companion.newInstance(goToSubscreen);
   }

   @Override
   public Screen createPresenter(boolean goToSubscreen) {
      return SelfEmployedFragment.Companion.createScreen(goToSubscreen);
   }
}
