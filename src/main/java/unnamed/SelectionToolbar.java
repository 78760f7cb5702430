/*
 * Shows an action-mode menu over a view and tracks its visibility. showMenu stores the rect and
 * four action callbacks in one shared SelectionCallbacks. It then either starts a new action mode
 * or invalidates the current one so that mode reads the new values. hide finishes the mode and
 * drops it. SelectionCallbacks receives a function that clears actionMode when it is invoked.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionToolbar implements SelectionMenu {
   public final View view;
   public final SelectionCallbacks selectionCallbacks;
   public ActionMode actionMode;
   public VisibilityState status;

   public SelectionToolbar(View view) {
      super();
      Intrinsics.checkNotNullParameter(view, "view");
      this.view = view;
      selectionCallbacks = new SelectionCallbacks((Function0)(new Function0() {
         public final void hideToolbar() {
            setActionMode(SelectionToolbar.this, null);
         }

         @Override
         public Object invoke() {
            this.hideToolbar();
            return Unit.INSTANCE;
         }
      }));
       status = VisibilityState.Hidden;
   }

   public static final void setActionMode(SelectionToolbar toolbar, ActionMode mode) {
       toolbar.actionMode = mode;
   }

   @Override
   public void showMenu(Rect2 rect, Function0<Unit> onAction1, Function0<Unit> onAction2, Function0<Unit> onAction3, Function0<Unit> onAction4) {
      Intrinsics.checkNotNullParameter(rect, "rect");
      selectionCallbacks.setRect(rect);
      selectionCallbacks.setOnAction1(onAction1);
      selectionCallbacks.setOnAction3(onAction3);
      selectionCallbacks.setOnAction2(onAction2);
      selectionCallbacks.setOnAction4(onAction4);
      ActionMode mode = actionMode;
      if (mode == null) {
          status = VisibilityState.Shown;
          // status becomes Shown only on this path, where a new mode is started.
          actionMode = ActionModeHelper.INSTANCE.startActionMode(view, new ActionModeCallbackWrapper(selectionCallbacks), 1);
      } else if (mode != null) {
          // The existing mode is reused: invalidate makes it pick up the callbacks just stored,
          // instead of opening a second mode.
          mode.invalidate();
      }

   }

   @Override
   public void hide() {
       status = VisibilityState.Hidden;
      ActionMode mode = actionMode;
      if (mode != null) {
         mode.finish();
      }

       // Clearing the field after finish makes the next showMenu start a fresh mode rather than
       // invalidate a finished one.
       actionMode = null;
   }

   @Override
   public VisibilityState getStatus() {
      return status;
   }
}
