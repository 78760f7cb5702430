/*
 * Ties a view to the system AutofillManager and an AutofillTree and keeps all three for the
 * getters. Construction fails when the platform has no autofill service.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.autofill.AutofillManager;
import androidx.compose.ui.autofill.AutofillTree;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillDelegate implements AutofillHost {
    public final AutofillManager autofillManager;
    public final AutofillTree autofillTree;
    public final View view;

    public AutofillDelegate(View view, AutofillTree autofillTree) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(autofillTree, "autofillTree");
        this.view = view;
        this.autofillTree = autofillTree;
        Context context = view.getContext();
        // A null service means the device offers no autofill, so the constructor throws
        // IllegalStateException instead of leaving autofillManager unset.
        Object systemService = context.getSystemService(AutofillManager.class);
        if (systemService != null) {
            this.autofillManager = (AutofillManager) systemService;
            // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the platform includes this view when it
            // builds the autofill structure.
            view.setImportantForAutofill(1);
            return;
        }
        throw new IllegalStateException("Autofill service could not be located.".toString());
    }

    public final AutofillManager getAutofillManager() {
        return this.autofillManager;
    }

    public final AutofillTree getAutofillTree() {
        return this.autofillTree;
    }

    public final View getView() {
        return this.view;
    }
}
