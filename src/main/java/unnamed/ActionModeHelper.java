/*
 * Stateless singleton that wraps two platform calls: starting a typed action mode on a View, and
 * asking an action mode to recompute its content rectangle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeHelper {
   public static final ActionModeHelper INSTANCE = new ActionModeHelper();

   public final ActionMode startActionMode(View view, ActionMode.Callback actionModeCallback, int type) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(actionModeCallback, "actionModeCallback");
      // type picks the kind of action mode, such as ActionMode.TYPE_FLOATING or TYPE_PRIMARY. The
      // result is null when the view does not start one.
      return view.startActionMode(actionModeCallback, type);
   }

   public final void invalidateContentRect(ActionMode actionMode) {
      Intrinsics.checkNotNullParameter(actionMode, "actionMode");
      actionMode.invalidateContentRect();
   }
}
