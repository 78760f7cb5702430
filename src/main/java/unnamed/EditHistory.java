/*
 * Keeps a current EditEntry, a snapshot entry and a growing list of recorded entries. The
 * constructors and reset set the snapshot from a clone of the current entry and start or clear the
 * history. addEntry appends new entries built from text, position and style map, and clone copies
 * the current entry and each recorded entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EditHistory {
    public EditEntry current;

    public EditEntry snapshot;

    public final List<EditEntry> history;

    public EditHistory() {
        this.current = new EditEntry("", 0, null);
        this.snapshot = new EditEntry("", 0, null);
        this.history = new ArrayList<>();
    }

    public EditHistory(EditEntry current) {
        this.current = current;
        this.snapshot = current.clone();
        this.history = new ArrayList<>();
    }

    public final EditEntry getCurrent() {
        return current;
    }

    public final EditEntry getSnapshot() {
        return snapshot;
    }

    /**
     * Returns the live list itself, so callers that add or clear through it change this history.
     */
    public final List<EditEntry> getHistory() {
        return history;
    }

    public final void addEntry(String text, long pos, Map styles) {
        history.add(new EditEntry(text, pos, styles));
    }

    /**
     * Unlike reset, stores the given reference as is, without cloning, and leaves current and
     * history untouched.
     */
    public final void setSnapshot(EditEntry snapshot) {
        this.snapshot = snapshot;
    }

    /**
     * Discards every recorded entry; the new snapshot comes from the new content, not from the old
     * snapshot.
     */
    public void reset(EditEntry content) {
        this.current = content;
        this.snapshot = content.clone();
        this.history.clear();
    }

    // The copy takes a fresh snapshot from the cloned current entry.
    @Override
    public Object clone() {
        EditHistory copy = new EditHistory(current.clone());
        for (EditEntry entry : history) {
            copy.history.add(entry.clone());
        }
        return copy;
    }
}
