/*
 * Captures a view's WindowId at construction and compares and hashes by that id, so tokens from
 * views in the same window are equal.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

public class WindowIdToken implements WindowIdHolder {
  public final WindowId windowId;

  public WindowIdToken(View view) {
    this.windowId = view.getWindowId();
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof WindowIdToken && ((WindowIdToken) object).windowId.equals(this.windowId);
  }

  @Override
  public int hashCode() {
    return this.windowId.hashCode();
  }
}
