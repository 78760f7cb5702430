/*
 * Single callback that tells an implementer something has changed.
 */
package unnamed;

public interface Notifiable {
    void notifyChanged();
}
