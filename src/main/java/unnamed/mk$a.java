/*
 * A stateless singleton function that wraps a PlatformTextInputService in a new TextInputService.
 * mk uses it as the initial value of its replaceable factory field.
 */
package unnamed;

import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextInputService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class mk$a extends Lambda<TextInputService> implements Function1<PlatformTextInputService, TextInputService> {
    public static final mk$a a = new mk$a();

    public mk$a() {
        // Arity 1, matching the single argument of Function1.
        super(1);
    }

    @Override
    public final TextInputService invoke(PlatformTextInputService selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "");
        // Each call returns a new wrapper; nothing is cached.
        return new TextInputService(selectedItem);
    }
}
