package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * A provider of menu items MenuProviderHost keeps (AndroidX's MenuProvider, which androidx.core 1.6
 * lacks): it fills the menu and handles a selected item.
 */
public interface MenuItemProvider {
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    boolean onMenuItemSelected(MenuItem menuItem);
}
