/*
 * Stateless singleton that forwards four ViewStructure calls after checking that the structure
 * argument is non-null. Arguments and return values pass through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewStructure;

public final class ViewStructureHelper {
    public static final ViewStructureHelper INSTANCE;

    public final ViewStructure newChild(ViewStructure structure, int index) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        return structure.newChild(index);
    }

    public final int addChildCount(ViewStructure structure, int childCount) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        // Returns the index where the new child slots start, which is the count before the call;
        // for example, a count of 3 with childCount 2 returns 3 and leaves a count of 5.
        return structure.addChildCount(childCount);
    }

    public final void setId(ViewStructure structure, int id, String packageName, String typeName, String entryName) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        // The id and the three resource-name strings pass through without checks; only the
        // structure is null-checked.
        structure.setId(id, packageName, typeName, entryName);
    }

    public final void setDimens(ViewStructure structure, int left, int top, int scrollX, int scrollY, int width, int height) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        structure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    static {
        // Created eagerly when the class is initialized, so INSTANCE is never null when read.
        INSTANCE = new ViewStructureHelper();
    }
}
