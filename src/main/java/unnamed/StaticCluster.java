/*
 * Map cluster with a fixed center and a mutable list of items; the count is the list size. equals
 * and hashCode depend on both the center and the item list. Adding or removing items therefore
 * changes both, so a cluster should not be mutated while it sits in a hash-based collection.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StaticCluster<T extends MapMarkerItem> implements ClusterItem<T> {
    public final LatLng center;
    public final List<T> items;
    
    @Override
    public int getCount() {
        return this.items.size();
    }
    
    @Override
    public int hashCode() {
        return this.center.hashCode() + this.items.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("StaticCluster{mCenter=");
        sb.append(this.center);
        sb.append(", mItems.size=");
        sb.append(this.items.size());
        sb.append('}');
        return sb.toString();
    }
    
    public boolean addItem(final T t) {
        // Duplicates are allowed, since the list is an ArrayList.
        return this.items.add(t);
    }
    
    public StaticCluster(final LatLng center) {
        this.items = new ArrayList<T>();
        this.center = center;
    }
    
    @Override
    public Collection<T> getItems() {
        return this.items;
    }
    
    public boolean removeItem(final T t) {
        // Removes only the first equal occurrence and returns false when there is none.
        return this.items.remove(t);
    }
    
    @Override
    public LatLng getPosition() {
        return this.center;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Lists compare element by element in order, so two clusters holding the same items in a
        // different order are not equal.
        return o instanceof StaticCluster && ((StaticCluster)o).center.equals(this.center) && ((StaticCluster)o).items.equals(this.items);
    }
}
