/*
 * Groups inner income entries under one icon and title. Its value is not stored; it is summed from
 * the inner entries on each call. Equality, hash and text follow icon, title and the inner list,
 * in the style of a Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class CombinedIncomeModel extends BaseModel2 {
    public final Integer iconId;
    public final int titleId;
    public final List<BaseModel2> innerInfoModels;

    public CombinedIncomeModel(Integer iconId, int titleId, List<? extends BaseModel2> innerInfoModels) {
        this.iconId = iconId;
        this.titleId = titleId;
        // The list is stored as passed, without a copy, so changes made through the caller's
        // reference alter the total and equality.
        this.innerInfoModels = (List<BaseModel2>) innerInfoModels;
    }

    @Override
    public Integer getIconId() {
        return iconId;
    }

    @Override
    public int getTitleId() {
        return titleId;
    }

    @Override
    public int getValue() {
        return getTotal();
    }

    public int getTotal() {
        // Walks every inner entry on each call. For example, values 300, 150 and -50 give 400, and
        // an empty list gives 0.
        Iterator<BaseModel2> iterator = innerInfoModels.iterator();
        int total = 0;
        while (iterator.hasNext()) {
            total += iterator.next().getValue();
        }
        return total;
    }

    public final List<BaseModel2> getInnerInfoModels() {
        return innerInfoModels;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CombinedIncomeModel)) {
            return false;
        }
        CombinedIncomeModel other = (CombinedIncomeModel) o;
        if (!Intrinsics.areEqual(getIconId(), other.getIconId())) {
            return false;
        }
        if (getTitleId() != other.getTitleId()) {
            return false;
        }
        return Intrinsics.areEqual(innerInfoModels, other.innerInfoModels);
    }

    @Override
    public int hashCode() {
        // A null icon adds 0 to the hash, which matches areEqual treating two nulls as equal.
        return ((getIconId() == null ? 0 : getIconId().hashCode()) * 31 + getTitleId()) * 31 + innerInfoModels.hashCode();
    }

    @Override
    public String toString() {
        return "CombinedIncomeModel(iconId=" + getIconId() + ", titleId=" + getTitleId() + ", innerInfoModels=" + innerInfoModels + ")";
    }
}
