/*
 * Gathers the platform services one composition root exposes, so a single object can be read for
 * each common local instead of passing every service separately. Every member is a getter with no
 * arguments; the interface imposes no call order and holds no state.
 */
package unnamed;

import androidx.compose.ui.autofill.Autofill;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.InputModeManager;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.platform.AccessibilityManager;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** The owner of a composition's layout tree: what it hands CompositionLocals.ProvideCommonLocals. */
public interface RecomposeOwner {
    AccessibilityManager getAccessibilityManager();

    Autofill getAutofill();

    FieldValueStore getAutofillTree();

    TextHolder getClipboardManager();

    Density getDensity();

    FocusManager getFocusManager();

    ReviewState.Callback getFontLoader();

    FontResolver getFontFamilyResolver();

    /**
     * The getter is spelled getHapticFeedBack with a capital B; an implementer must use that
     * spelling to override it.
     */
    HapticFeedback getHapticFeedBack();

    InputModeManager getInputModeManager();

    LayoutDirection getLayoutDirection();

    TextInputService getTextInputService();

    TextToolbar getTextToolbar();

    ViewConfiguration getViewConfiguration();

    WindowInfo getWindowInfo();

    PointerIconService getPointerIconService();
}
