/*
 * Immutable view event recording whether a period view is visible and which date range it shows.
 * The constructor rejects null dates. equals, hashCode and toString cover all three fields, so
 * events with the same flag and equal dates compare equal.
 */
package unnamed;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodViewChanged extends ViewEvent {
    public final boolean visible;
    public final Date dateFrom;
    public final Date dateTo;

    public PeriodViewChanged(boolean isVisible, Date dateFrom, Date dateTo) {
        super();
        Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
        Intrinsics.checkNotNullParameter(dateTo, "dateTo");
        this.visible = isVisible;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final Date getDateFrom() {
        return dateFrom;
    }

    public final Date getDateTo() {
        return dateTo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodViewChanged)) {
            return false;
        }
        PeriodViewChanged periodViewChanged = (PeriodViewChanged) other;
        if (this.visible != periodViewChanged.visible) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, and Date.equals compares millisecond time
        // values.
        if (!Intrinsics.areEqual(this.dateFrom, periodViewChanged.dateFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTo, periodViewChanged.dateTo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int visibleHash = this.visible ? 1 : 0;
        // Hashes the same three fields that equals compares. For example, visible=true gives 1, so
        // the result is (31 + dateFrom.hashCode()) * 31 + dateTo.hashCode().
        return (visibleHash * 31 + this.dateFrom.hashCode()) * 31 + this.dateTo.hashCode();
    }

    public String toString() {
        return "PeriodViewChanged(isVisible=" + this.visible + ", dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ")";
    }
}
