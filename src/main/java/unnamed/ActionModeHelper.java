package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeHelper {
   public static final ActionModeHelper INSTANCE = new ActionModeHelper();

   public final ActionMode startActionMode(View view, ActionMode.Callback actionModeCallback, int type) {
      d53.f(view, "view");
      d53.f(actionModeCallback, "actionModeCallback");
      return view.startActionMode(actionModeCallback, type);
   }

   public final void invalidateContentRect(ActionMode actionMode) {
      d53.f(actionMode, "actionMode");
      actionMode.invalidateContentRect();
   }
}
