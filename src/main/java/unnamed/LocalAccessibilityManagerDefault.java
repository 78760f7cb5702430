/*
 * Default-value lambda for LocalAccessibilityManager that yields null, so reading the local with
 * no provider gives null instead of failing; one shared instance is used.
 */
package unnamed;

import androidx.compose.ui.platform.AccessibilityManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalAccessibilityManagerDefault extends Lambda<AccessibilityManager> implements Function0<AccessibilityManager> {
    public static final LocalAccessibilityManagerDefault instance = new LocalAccessibilityManagerDefault();

    public LocalAccessibilityManagerDefault() {
        super(0);
    }

    @Override
    public final AccessibilityManager invoke() {
        return null;
    }
}
