/*
 * Defines the composition locals that expose platform services such as density, focus, input,
 * clipboard, text toolbar and window info to Compose content. Each local is static and has a
 * default lambda that either yields null or throws. ProvideCommonLocals reads the services from a
 * RecomposeOwner, takes a separate UriHandler, and installs all of them around the given content.
 * It skips that work when no argument changed and registers itself to be re-run when its scope
 * recomposes. failNotProvided and throwNotPresent raise the error used by the throwing defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.autofill.Autofill;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.InputModeManager;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.platform.AccessibilityManager;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompositionLocals {
    public static final ProvidableCompositionLocal<AccessibilityManager> LocalAccessibilityManager;
    public static final ProvidableCompositionLocal<Autofill> LocalAutofill;
    public static final ProvidableCompositionLocal<FieldValueStore> LocalAutofillTree;
    public static final ProvidableCompositionLocal<TextHolder> LocalClipboardManager;
    public static final ProvidableCompositionLocal<Density> LocalDensity;
    public static final ProvidableCompositionLocal<FocusManager> LocalFocusManager;
    public static final ProvidableCompositionLocal<ReviewState.Callback> LocalFontLoader;
    public static final ProvidableCompositionLocal<FontResolver> LocalFontFamilyResolver;
    public static final ProvidableCompositionLocal<HapticFeedback> LocalHapticFeedback;
    public static final ProvidableCompositionLocal<InputModeManager> LocalInputManager;
    public static final ProvidableCompositionLocal<LayoutDirection> LocalLayoutDirection;
    public static final ProvidableCompositionLocal<TextInputService> LocalTextInputService;
    public static final ProvidableCompositionLocal<TextToolbar> LocalTextToolbar;
    public static final ProvidableCompositionLocal<UriHandler> LocalUriHandler;
    public static final ProvidableCompositionLocal<ViewConfiguration> LocalViewConfiguration;
    public static final ProvidableCompositionLocal<WindowInfo> LocalWindowInfo;
    public static final ProvidableCompositionLocal<PointerIconService> LocalPointerIconService;

    /**
     * Wraps content in a provider of all seventeen locals. The trailing composer and changed
     * parameters follow the Compose calling shape: changed carries three bits per argument
     * starting at bit 1, and bit 0 forces the body to run.
     */
    public static final void ProvideCommonLocals(
            final RecomposeOwner owner,
            final UriHandler uriHandler,
            final Function2<? super Composer, ? super Integer, Unit> content,
            Composer parentComposer,
            final int changed
    ) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(uriHandler, "uriHandler");
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens a restart group under a fixed key so the runtime can match this call across
        // recompositions. Both branches below must reach endRestartGroup to close it.
        Composer composer = parentComposer.startRestartGroup(874662829);
        int dirty = changed;
        // If the caller left owner's bits unset (changed & 14 == 0), the composer compares owner
        // with the stored value: 4 marks different and 2 marks same. The next two checks do the
        // same for uriHandler (bits 4-6) and content (bits 7-9).
        if ((changed & 14) == 0) {
            dirty |= composer.changed(owner) ? 4 : 2;
        }

        if ((changed & 112) == 0) {
            dirty |= composer.changed(uriHandler) ? 32 : 16;
        }

        if ((changed & 896) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }

        // 731 masks the same/different bits of all three arguments plus bit 0. The result equals
        // 146 (2 | 16 | 128) only when every argument is unchanged and no forced run was asked.
        // Example: a changed owner gives 4 | 16 | 128 = 148, and 148 & 731 = 144, so the body
        // runs.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Most locals use provides, which overrides any outer value. The font loader and
            // font-family resolver use providesDefault, so a value already supplied higher up
            // wins. The last argument moves content's change bits (mask 896) down three places
            // into the second-argument slot (mask 112).
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[] {
                    LocalAccessibilityManager.provides(owner.getAccessibilityManager()),
                    LocalAutofill.provides(owner.getAutofill()),
                    LocalAutofillTree.provides(owner.getAutofillTree()),
                    LocalClipboardManager.provides(owner.getClipboardManager()),
                    LocalDensity.provides(owner.getDensity()),
                    LocalFocusManager.provides(owner.getFocusManager()),
                    LocalFontLoader.providesDefault(owner.getFontLoader()),
                    LocalFontFamilyResolver.providesDefault(owner.getFontFamilyResolver()),
                    LocalHapticFeedback.provides(owner.getHapticFeedBack()),
                    LocalInputManager.provides(owner.getInputModeManager()),
                    LocalLayoutDirection.provides(owner.getLayoutDirection()),
                    LocalTextInputService.provides(owner.getTextInputService()),
                    LocalTextToolbar.provides(owner.getTextToolbar()),
                    LocalUriHandler.provides(uriHandler),
                    LocalViewConfiguration.provides(owner.getViewConfiguration()),
                    LocalWindowInfo.provides(owner.getWindowInfo()),
                    LocalPointerIconService.provides(owner.getPointerIconService())
            }, content, composer, (dirty >> 3 & 112) | 8);
        }

        // endRestartGroup returns null when the runtime has no scope to restart; a restart lambda
        // is attached only otherwise.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this function with the same arguments when the scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer lambdaComposer, int lambdaChanged) {
                    // ORing in 1 sets the force bit, so on restart (dirty & 731) can never equal
                    // 146 and the providers are rebuilt. The lambda's own changed value is
                    // ignored.
                    ProvideCommonLocals(owner, uriHandler, content, lambdaComposer, changed | 1);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }

    /**
     * Declared to return Void but never returns, because throwNotPresent always throws. The
     * throwing default lambdas therefore follow the call with an unreachable throw.
     */
    public static final Void failNotProvided(String name) {
        return throwNotPresent(name);
    }

    public static final Void throwNotPresent(String name) {
        // Example: the name "LocalDensity" gives the message "CompositionLocal LocalDensity not
        // present".
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }

    public static final ProvidableCompositionLocal<AccessibilityManager> getLocalAccessibilityManager() {
        return LocalAccessibilityManager;
    }

    public static final ProvidableCompositionLocal<TextHolder> getLocalClipboardManager() {
        return LocalClipboardManager;
    }

    public static final ProvidableCompositionLocal<Density> getLocalDensity() {
        return LocalDensity;
    }

    public static final ProvidableCompositionLocal<FocusManager> getLocalFocusManager() {
        return LocalFocusManager;
    }

    public static final ProvidableCompositionLocal<FontResolver> getLocalFontFamilyResolver() {
        return LocalFontFamilyResolver;
    }

    public static final ProvidableCompositionLocal<HapticFeedback> getLocalHapticFeedback() {
        return LocalHapticFeedback;
    }

    public static final ProvidableCompositionLocal<InputModeManager> getLocalInputManager() {
        return LocalInputManager;
    }

    public static final ProvidableCompositionLocal<LayoutDirection> getLocalLayoutDirection() {
        return LocalLayoutDirection;
    }

    public static final ProvidableCompositionLocal<PointerIconService> getLocalPointerIconService() {
        return LocalPointerIconService;
    }

    public static final ProvidableCompositionLocal<TextInputService> getLocalTextInputService() {
        return LocalTextInputService;
    }

    public static final ProvidableCompositionLocal<TextToolbar> getLocalTextToolbar() {
        return LocalTextToolbar;
    }

    public static final ProvidableCompositionLocal<ViewConfiguration> getLocalViewConfiguration() {
        return LocalViewConfiguration;
    }

    static {
        // With static locals, a changed value recomposes the whole provided subtree rather than
        // tracking individual readers. The defaults for accessibility, autofill, text input and
        // pointer icon service yield null; every other default throws when the local is read with
        // no provider.
        LocalAccessibilityManager = CompositionLocalKt.staticCompositionLocalOf(LocalAccessibilityManagerDefault.instance);
        LocalAutofill = CompositionLocalKt.staticCompositionLocalOf(LocalAutofillDefault.instance);
        LocalAutofillTree = CompositionLocalKt.staticCompositionLocalOf(LocalAutofillTreeDefault.instance);
        LocalClipboardManager = CompositionLocalKt.staticCompositionLocalOf(LocalClipboardManagerDefault.instance);
        LocalDensity = CompositionLocalKt.staticCompositionLocalOf(LocalDensityDefault.instance);
        LocalFocusManager = CompositionLocalKt.staticCompositionLocalOf(LocalFocusManagerDefault.instance);
        LocalFontLoader = CompositionLocalKt.staticCompositionLocalOf(LocalFontLoaderDefault.instance);
        LocalFontFamilyResolver = CompositionLocalKt.staticCompositionLocalOf(LocalFontFamilyResolverDefault.instance);
        LocalHapticFeedback = CompositionLocalKt.staticCompositionLocalOf(LocalHapticFeedbackDefault.instance);
        LocalInputManager = CompositionLocalKt.staticCompositionLocalOf(LocalInputManagerDefault.instance);
        LocalLayoutDirection = CompositionLocalKt.staticCompositionLocalOf(LocalLayoutDirectionDefault.instance);
        LocalTextInputService = CompositionLocalKt.staticCompositionLocalOf(LocalTextInputServiceDefault.instance);
        LocalTextToolbar = CompositionLocalKt.staticCompositionLocalOf(LocalTextToolbarDefault.instance);
        LocalUriHandler = CompositionLocalKt.staticCompositionLocalOf(LocalUriHandlerDefault.instance);
        LocalViewConfiguration = CompositionLocalKt.staticCompositionLocalOf(LocalViewConfigurationDefault.instance);
        LocalWindowInfo = CompositionLocalKt.staticCompositionLocalOf(LocalWindowInfoDefault.instance);
        LocalPointerIconService = CompositionLocalKt.staticCompositionLocalOf(LocalPointerIconServiceDefault.instance);
    }
}
