package unnamed;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

public final class LayoutContiguityChecker {

  public static final MarginLayoutParams EMPTY_MARGIN_PARAMS = new MarginLayoutParams(MATCH_PARENT, MATCH_PARENT);

  static {
    EMPTY_MARGIN_PARAMS.setMargins(0, 0, 0, 0);
  }

  public LinearLayoutManager layoutManager;

  public LayoutContiguityChecker(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  /**
   * Recursively checks if any ViewGroup in the hierarchy is using a {@link LayoutTransition} and
   * returns {@code true} if found.
   *
   * @param view View to be checked
   * @return {@code true} if a {@link LayoutTransition} is currently animating a change.
   */
  public static boolean hasLayoutTransition(View view) {
    // Non-ViewGroup views cannot hold a LayoutTransition.
    if (!(view instanceof ViewGroup)) {
      return false;
    }

    ViewGroup viewGroup = ((ViewGroup) view);
    LayoutTransition transition = viewGroup.getLayoutTransition();
    // Only a transition that is currently changing layout counts. A transition that is merely
    // installed does not.
    if (transition != null && transition.isChangingLayout()) {
      return true;
    }

    int childCount = viewGroup.getChildCount();
    for (int i = 0; i < childCount; ++i) {
      if (hasLayoutTransition(viewGroup.getChildAt(i))) {
        return true;
      }
    }

    return false;
  }

  /**
   * Checks if child views are immediately adjacent.
   *
   * @return {@code false} if there are gaps
   */
  public final boolean areChildrenAdjacent() {
    int count = layoutManager.getChildCount();
    // No children counts as adjacent.
    if (count == 0) {
      return true;
    }

    boolean isHorizontal =
        layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;

    // helper for sorting (and finding gaps)
    final int[][] extents = new int[count][2];

    // populate extents array
    for (int childIndex = 0; childIndex < count; childIndex++) {
      View child = layoutManager.getChildAt(childIndex);
      // Throws instead of skipping, because a gap in the extents would make the adjacency result
      // meaningless.
      if (child == null) {
        throw new IllegalStateException("null view contained in the view hierarchy");
      }
      ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
      MarginLayoutParams marginLayoutParams = (layoutParams instanceof MarginLayoutParams)
          ? (MarginLayoutParams) layoutParams
          : EMPTY_MARGIN_PARAMS;

      // Margins are included in each extent, so neighbours separated only by margins still count
      // as touching.
      extents[childIndex][0] = isHorizontal
          ? child.getLeft() - marginLayoutParams.leftMargin
          : child.getTop() - marginLayoutParams.topMargin;

      extents[childIndex][1] = isHorizontal
          ? child.getRight() + marginLayoutParams.rightMargin
          : child.getBottom() + marginLayoutParams.bottomMargin;
    }

    // sort by start property
    Arrays.sort(extents, new Comparator<int[]>() {
      @Override
      public int compare(int[] o1, int[] o2) {
        return o1[0] - o2[0];
      }
    });


    for (int childIndex = 1; childIndex < count; childIndex++) {
      int prevEnd = extents[childIndex - 1][1];
      int currentStart = extents[childIndex][0];
      // Any gap or overlap fails the check. For example [0,100] followed by [100,250] passes,
      // while [0,100] followed by [110,250] fails.
      if (prevEnd != currentStart) {
        return false;
      }
    }

    // The first child's extent, end minus start, sets the space the run must cover.
    int requiredSpace = extents[0][1] - extents[0][0];
    int firstChildStart = extents[0][0];
    int lastChildOffset = extents[count - 1][1];
    // The run must begin at or before the start edge. A first start of 20 fails, while -20 passes.
    if (firstChildStart > 0) {
      return false;
    }
    // The last end must reach at least the first child's size. With the first child at [-20,80],
    // requiredSpace is 100, so a last end of 180 passes and 90 fails.
    if (lastChildOffset < requiredSpace) {
      return false;
    }
    return true;
  }

  /**
   * Recursively checks if there are any ViewGroups that are in the middle of animating a change.
   *
   * @return {@code true} if there is currently an animation running
   * @see #hasLayoutTransition(View)
   */
  public final boolean hasAnimatingChild() {
    int childCount = layoutManager.getChildCount();
    // Checks each attached child and its descendants, depth-first.
    for (int i = 0; i < childCount; i++) {
      if (hasLayoutTransition(layoutManager.getChildAt(i))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Decides whether or not scrolling is best blocked or allowed.
   *
   * @return {@code true} if a layout transition is animating while the children are not laid
   * out as a single contiguous run.
   */
  public boolean shouldBlockScroll() {
    // Blocks only while something is animating, and only if the children are not contiguous or
    // there is at most one child. With no children, hasAnimatingChild is false, so scrolling is
    // never blocked.
    return  (!areChildrenAdjacent() || layoutManager.getChildCount() <= 1)
        && hasAnimatingChild();
  }
}
