/*
 * Container contract for adding and removing views, extending BaseViewContainer.
 */
package unnamed;

import android.view.View;

public interface ViewContainer extends BaseViewContainer {
	void add(View v);

	void remove(View v);
}
