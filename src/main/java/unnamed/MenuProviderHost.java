/*
 * Keeps an ordered list of menu providers, forwards menu creation and item selection to them, and
 * runs the invalidate callback after each add or remove. A provider can be tied to a
 * LifecycleOwner through one LifecycleContainer in the map. The container registers its observer
 * when created and unregisters it on removal, so replacing or removing a provider also stops its
 * old observer.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuProviderHost {

    public final Runnable invalidateCallback;
    /**
     * Copy-on-write, so the menu loops iterate a snapshot that is unaffected by providers added or
     * removed during a callback.
     */
    public final CopyOnWriteArrayList<MenuItemProvider> providers;
    public final Map<MenuItemProvider, LifecycleContainer> lifecycleContainers;

    public MenuProviderHost(Runnable invalidateCallback) {
        super();
        this.providers = new CopyOnWriteArrayList<>();
        this.lifecycleContainers = new HashMap<>();
        this.invalidateCallback = invalidateCallback;
    }

    public void addMenuProvider(MenuItemProvider provider) {
        // There is no duplicate check: adding the same provider twice lists it twice, and one
        // remove takes out only the first copy.
        this.providers.add(provider);
        this.invalidateCallback.run();
    }

    @SuppressLint({"LambdaLast"})
    public void addMenuProviderWithState(MenuItemProvider provider, LifecycleOwner lifecycleOwner, Lifecycle.State state) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        LifecycleContainer existing = this.lifecycleContainers.remove(provider);
        if (existing != null) {
            existing.removeObserver();
        }

        LifecycleEventObserver observer = (source, event) -> this.handleLifecycleEvent(state, provider, source, event);
        this.lifecycleContainers.put(provider, new LifecycleContainer(lifecycle, observer));
    }

    private void handleLifecycleEvent(Lifecycle.State state, MenuItemProvider provider, LifecycleOwner source, Lifecycle.Event event) {
        // Example with state STARTED: ON_START adds the provider, ON_STOP removes it from the list
        // but keeps its observer for the next ON_START, and ON_DESTROY removes it and unregisters
        // the observer. ON_DESTROY is tested before downFrom, so with state CREATED, destruction
        // still does the full removal.
        if (event == Lifecycle.Event.upTo(state)) {
            this.addMenuProvider(provider);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            this.removeMenuProvider(provider);
        } else if (event == Lifecycle.Event.downFrom(state)) {
            this.providers.remove(provider);
            this.invalidateCallback.run();
        }
    }

    public void addMenuProviderWithOwner(MenuItemProvider provider, LifecycleOwner owner) {
        // Adds the provider at once and keeps it listed until the owner is destroyed.
        this.addMenuProvider(provider);
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleContainer existing = this.lifecycleContainers.remove(provider);
        if (existing != null) {
            existing.removeObserver();
        }

        LifecycleEventObserver observer = (source, event) -> this.removeOnDestroy(provider, source, event);
        this.lifecycleContainers.put(provider, new LifecycleContainer(lifecycle, observer));
    }

    private void removeOnDestroy(MenuItemProvider provider, LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.removeMenuProvider(provider);
        }
    }

    public void removeMenuProvider(MenuItemProvider provider) {
        this.providers.remove(provider);
        LifecycleContainer remove = this.lifecycleContainers.remove(provider);
        if (remove != null) {
            remove.removeObserver();
        }

        this.invalidateCallback.run();
    }

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Iterator<MenuItemProvider> iterator = this.providers.iterator();

        while (iterator.hasNext()) {
            iterator.next().onCreateMenu(menu, menuInflater);
        }
    }

    public boolean onMenuItemSelected(MenuItem menuItem) {
        // Stops at the first provider that returns true for the item. A false result means no
        // provider handled it.
        Iterator<MenuItemProvider> iterator = this.providers.iterator();

        MenuItemProvider provider;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            provider = iterator.next();
        } while (!provider.onMenuItemSelected(menuItem));

        return true;
    }

    public static class LifecycleContainer {
        public final Lifecycle lifecycle;
        public LifecycleEventObserver observer;

        public LifecycleContainer(Lifecycle lifecycle, LifecycleEventObserver observer) {
            super();
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.addObserver(observer);
        }

        public void removeObserver() {
            this.lifecycle.removeObserver(this.observer);
            this.observer = null;
        }
    }
}
