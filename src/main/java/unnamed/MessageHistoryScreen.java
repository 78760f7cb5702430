/*
 * A Screen built with false and the tag "MessageHistoryFragment"; createFragment makes a new
 * MessageHistoryFragment on every call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class MessageHistoryScreen extends Screen {

    public MessageHistoryScreen() {
        super(false, "MessageHistoryFragment");
    }

    @Override
    public Fragment createFragment() {
        return new MessageHistoryFragment();
    }
}
