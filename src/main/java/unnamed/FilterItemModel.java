/*
 * An immutable display item that holds only a selected flag, with equality based on that flag and
 * a copy method that builds a new instance with a given flag.
 */
package unnamed;

public final class FilterItemModel extends DisplayItem {
    public final boolean isSelected;

    public final FilterItemModel copy(boolean isSelected) {
        return new FilterItemModel(isSelected);
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public FilterItemModel(boolean isSelected) {
        super(null);
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterItemModel)) {
            return false;
        }
        return this.isSelected == ((FilterItemModel) obj).isSelected;
    }

    @Override
    public int hashCode() {
        // The hash is 1 when selected and 0 otherwise, which matches equals because both depend
        // only on the flag.
        boolean z = this.isSelected;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "FilterItemModel(isSelected=" + this.isSelected + ")";
    }
}
