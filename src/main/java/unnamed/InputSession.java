/*
 * Handle for one text-input session. It counts as active only while the owning InputService
 * reports it as its current session. hide and updateIfActive forward to the platform service only
 * in that case and return whether they did. release asks the InputService to stop input for this
 * session.
 */
package unnamed;

import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.internal.Intrinsics;

public final class InputSession {
    public final PlatformTextInputService platformTextInputService;
    public final InputService textInputService;

    public InputSession(InputService textInputService, PlatformTextInputService platformTextInputService) {
        this.textInputService = textInputService;
        this.platformTextInputService = platformTextInputService;
    }

    public final boolean isActive() {
        // Intrinsics.areEqual is null-safe, so when there is no current session every call sees
        // false and forwards nothing.
        return Intrinsics.areEqual(this.textInputService.getCurrentSession(), this);
    }

    public final boolean hide() {
        boolean isActive = isActive();
        if (isActive) {
            this.platformTextInputService.hideSoftwareKeyboard();
        }
        return isActive;
    }

    public final boolean updateIfActive(TextFieldValue oldValue, TextFieldValue newValue) {
        boolean isActive = isActive();
        if (isActive) {
            this.platformTextInputService.updateState(oldValue, newValue);
        }
        return isActive;
    }

    /**
     * Delegates to the InputService, which receives this session as the argument to stopInput.
     */
    public final void release() {
        this.textInputService.stopInput(this);
    }
}
