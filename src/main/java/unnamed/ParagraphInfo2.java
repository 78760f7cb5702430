/*
 * An immutable value tying paragraph intrinsics to the start and end indexes it covers. Equality
 * and hashing use all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphInfo2 {
    public final ParagraphIntrinsics intrinsics;
    /**
     * Paired with endIndex, marks the range this paragraph covers; the constructor does not check
     * their order.
     */
    public final int startIndex;
    public final int endIndex;

    /**
     * Only intrinsics is null-checked; any int values are accepted for the indexes.
     */
    public ParagraphInfo2(ParagraphIntrinsics paragraphIntrinsics, int i, int i2) {
        Intrinsics.checkNotNullParameter(paragraphIntrinsics, "intrinsics");
        this.intrinsics = paragraphIntrinsics;
        this.startIndex = i;
        this.endIndex = i2;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    public final ParagraphIntrinsics getIntrinsics() {
        return this.intrinsics;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo2)) {
            return false;
        }
        ParagraphInfo2 paragraphInfo2 = (ParagraphInfo2) obj;
        // Intrinsics compare with their own equals, the indexes as plain ints.
        if (!Intrinsics.areEqual(this.intrinsics, paragraphInfo2.intrinsics)) {
            return false;
        }
        if (this.startIndex != paragraphInfo2.startIndex) {
            return false;
        }
        if (this.endIndex != paragraphInfo2.endIndex) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For intrinsics hash h, start 2 and end 5 this gives (h*31+2)*31+5, which is 961h+67.
        return (((this.intrinsics.hashCode() * 31) + this.startIndex) * 31) + this.endIndex;
    }

    @Override
    public String toString() {
        return "ParagraphIntrinsicInfo(intrinsics=" + this.intrinsics + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ')';
    }
}
