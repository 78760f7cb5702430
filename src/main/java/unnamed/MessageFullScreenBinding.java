package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * View binding of res/layout/message_full_screen_dialog.xml, the full-screen message sheet: a
 * merge layout, bound to the view it was inflated into.
 */
public final class MessageFullScreenBinding {
    @NonNull
    private final View rootView;

    private MessageFullScreenBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageFullScreenBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new MessageFullScreenBinding(rootView);
    }
}
