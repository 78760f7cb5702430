/*
 * Holds a FrameLayout built in code for a RecyclerView item, sized to fill its parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
  public static FrameViewHolder create(ViewGroup parent) {
    FrameLayout root = new FrameLayout(parent.getContext());
    root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // Each holder gets a new generated id, and because saving is disabled the frame's view state
    // is not saved or restored under that id.
    root.setId(View.generateViewId());
    root.setSaveEnabled(false);
    return new FrameViewHolder(root);
  }

  public FrameViewHolder(FrameLayout itemView) {
    super(itemView);
  }

  public FrameLayout getFrameLayout() {
    return (FrameLayout) itemView;
  }
}
