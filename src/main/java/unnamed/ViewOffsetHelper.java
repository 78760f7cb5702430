/*
 * Keeps a view at chosen offsets from the position it had at its last layout. onViewLayout records
 * that position and reapplies the offsets, so it has to run after each layout.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {

  public final View view;

  public int layoutTop;
  public int layoutLeft;
  public int d;
  public int e;

  public ViewOffsetHelper(View view) {
    this.view = view;
  }

  public void onViewLayout() {
    this.layoutTop = view.getTop();
    this.layoutLeft = view.getLeft();
    d();
  }

  public boolean setTopAndBottomOffset(int offset) {
    if (d != offset) {
      d = offset;
      d();
      return true;
    }
    return false;
  }

  // Shifts the view so that it sits at the requested offsets from its laid-out position.
  public final void d() {
    // E.g. with layoutTop 100, the view now at 110 and d of 25, the view moves by 25 - 10 = 15,
    // down to 125.
    ViewCompat.offsetTopAndBottom(view, d - (view.getTop() - layoutTop));
    ViewCompat.offsetLeftAndRight(view, e - (view.getLeft() - layoutLeft));
  }

  public int getLayoutTop() {
    return layoutTop;
  }
}
