/*
 * Records uri registrations, each paired with a notifyForDescendants flag, in a HashSet.
 * Registering the same uri and flag twice keeps one entry, while the same uri with both flags
 * keeps two. Registries compare and hash by their entry sets.
 */
package unnamed;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class UriObserverRegistry {
  public final Set<UriEntry> entries = new HashSet<>();

  public void register(Uri uri, boolean notifyForDescendants) {
    UriEntry entry = new UriObserverRegistry.UriEntry(uri, notifyForDescendants);
    this.entries.add(entry);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && UriObserverRegistry.class == object.getClass()) {
      UriObserverRegistry registry = (UriObserverRegistry) object;
      return this.entries.equals(registry.entries);
    } else {
      return false;
    }
  }

  public Set<UriEntry> getEntries() {
    // Returns the field's own set, so changes made through it alter size, equals and hashCode.
    return this.entries;
  }

  public int size() {
    return this.entries.size();
  }

  @Override
  public int hashCode() {
    return this.entries.hashCode();
  }

  public static final class UriEntry {
    public final boolean notifyForDescendants;
    public final Uri uri;

    public UriEntry(Uri uri, boolean notifyForDescendants) {
      this.uri = uri;
      this.notifyForDescendants = notifyForDescendants;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && UriObserverRegistry.UriEntry.class == object.getClass()) {
        UriObserverRegistry.UriEntry entry = (UriObserverRegistry.UriEntry) object;
        // The flag is compared first, and uri.equals runs only when the flags match.
        return this.notifyForDescendants != entry.notifyForDescendants ? false : this.uri.equals(entry.uri);
      } else {
        return false;
      }
    }

    public Uri getUri() {
      return this.uri;
    }

    @Override
    public int hashCode() {
      // For example, a uri hash of 10 with the flag set gives 31 * 10 + 1 = 311.
      return 31 * this.uri.hashCode() + (this.notifyForDescendants ? 1 : 0);
    }

    public boolean isNotifyForDescendants() {
      return this.notifyForDescendants;
    }
  }
}
