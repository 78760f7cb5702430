/*
 * View model holding a profile list, a selected index and a current item, and exposing screen
 * state as LiveData. The four item actions forward the current item to the ItemChangeListener, and
 * all except clearItem also forward the selected index. Each action does nothing while no current
 * item is set. reset clears the current item through the listener and then sets the Companion
 * state.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProfileViewModel extends ViewModelBase {
    public final ItemChangeListener interactor;
    public List<? extends ProfileListItem> items;
    public int selectedIndex;
    public ProfileItem currentItem;
    public ProfileNavigator navigator;
    public final MutableLiveData<ProfileState> stateData;

    public final void reset() {
        // clearItem runs before the state change, so the listener hears about the item before
        // observers see the reset state; the currentItem field itself stays set.
        this.clearItem();
        this.stateData.setValue(ProfileState.Companion.INSTANCE);
    }

    public final void applyItem() {
        ProfileItem item = this.currentItem;
        if (item != null) {
            // applyItem reports through onItemInserted, removeItem through onItemMoved and
            // rollbackItem through onItemRemoved; keep this pairing in step when changing either
            // side.
            this.interactor.onItemInserted(item, this.getSelectedIndex());
        }

    }

    public final void removeItem() {
        ProfileItem item = this.currentItem;
        if (item != null) {
            this.interactor.onItemMoved(item, this.getSelectedIndex());
        }

    }

    public final void rollbackItem() {
        ProfileItem item = this.currentItem;
        if (item != null) {
            this.interactor.onItemRemoved(item, this.getSelectedIndex());
        }

    }

    public final void clearItem() {
        ProfileItem item = this.currentItem;
        if (item != null) {
            this.interactor.onItemUpdated(item);
        }

    }

    public final ProfileItem getCurrentItem() {
        return this.currentItem;
    }

    public final List<ProfileListItem> getItems() {
        return (List<ProfileListItem>) this.items;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final ProfileNavigator getNavigator() {
        return this.navigator;
    }

    public final LiveData<ProfileState> getState() {
        return this.stateData;
    }

    public final void setCurrentItem(ProfileItem item) {
        this.currentItem = item;
    }

    public final void setItems(List<? extends ProfileListItem> items) {
        this.items = items;
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public final void setNavigator(ProfileNavigator navigator) {
        this.navigator = navigator;
    }

    public ProfileViewModel(ItemChangeListener interactor) {
        super();
        this.interactor = interactor;
        // Items start as an empty list, so getItems returns null only if setItems was given null.
        this.items = CollectionsKt.emptyList();
        this.stateData = new MutableLiveData<>();
    }
}
