package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;

import kotlin.NoWhenBranchMatchedException;

/**
 * Composable screens for the location status. Each render function ends by handing a restart
 * lambda to the scope returned by x(), when there is one. That lambda re-enters through the public
 * wrapper with the originally captured arguments.
 */
public final class LocationScreenKt {
    /**
     * Renders the action buttons for a Choice in a column. First and Second get both the location
     * settings and wireless buttons, Fourth gets only the wireless button, and Third gets none.
     * The body runs on every call, and changed is only forwarded to the restart lambda.
     */
    public static final void LocationScreen(final Choice state, final Component2 viewModel, Composer $composer, final int changed) {
        Composer composer = $composer.p(930138336);
        // This value is captured by OpenWirelessSettingsAction and used at click time, not re-read
        // when the button is pressed.
        final Context context = composer.z(CompositionLocals.g());
        Modifier2.Companion companion = Modifier2.Companion;
        Modifier2 modifier = SizeKt.v(SizeKt.l(companion, 0.0F, 1, null), null, false, 3, null);
        Arrangement.Vertical verticalArrangement = Arrangement.a.a();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.d();
        composer.e(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 54);
        composer.e(-1323940314);
        Density density = composer.z(CompositionLocalsKt.e());
        LayoutDirection layoutDirection = composer.z(CompositionLocalsKt.j());
        ViewConfiguration viewConfiguration = composer.z(CompositionLocalsKt.n());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = node.a();
        FourArgFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = MeasuredLayoutKt.rememberModifierContent(modifier);
        if (!(composer.u() instanceof NodeEditor)) {
            ComposablesKt.c();
        }
        composer.r();
        if (composer.m()) {
            composer.l(factory);
        } else {
            composer.F();
        }
        composer.t();
        Composer updaterComposer = Updater.a(composer);
        Updater.c(updaterComposer, measurePolicy, node.d());
        Updater.c(updaterComposer, density, node.b());
        Updater.c(updaterComposer, layoutDirection, node.c());
        Updater.c(updaterComposer, viewConfiguration, node.f());
        composer.h();
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(-1163856341);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        composer.e(-687538061);
        // The location settings button goes through the view model's navigation rather than
        // starting an Activity, so it needs viewModel, not context.
        if (Intrinsics.b(state, Choice.Second.INSTANCE) || Intrinsics.b(state, Choice.First.INSTANCE)) {
            ActionButton.Companion button = ActionButton.Companion;
            final class OpenLocationSettingsAction extends Lambda implements Function0 {
                public OpenLocationSettingsAction() {
                    super(0);
                }

                public final void onClick() {
                    // Runs on click, so the navigation argument is read from the view model at
                    // that moment.
                    LocationScreenKt.requestLocationSettings(viewModel);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.a;
                }
            }
            button.render(button.label(StringResources_androidKt.b(StringIds.settingsButton, composer, 0)), ColorResources_androidKt.a(ColorIds.settingsButton, composer, 0),
                    PaddingValuesFactory.j(ClipKt.a(companion, RoundedCornerShapeKt.c(Dp.n(8))), 0.0F, 0.0F, 0.0F, Dp.n(16), 7, null), new OpenLocationSettingsAction(), composer, 32768, 0);
        }
        composer.K();
        // This test is the negation of the Third check, so First, Second and Fourth all get this
        // button.
        if (!Intrinsics.b(state, Choice.Third.INSTANCE)) {
            ActionButton.Companion button = ActionButton.Companion;
            final class OpenWirelessSettingsAction extends Lambda implements Function0 {
                public OpenWirelessSettingsAction() {
                    super(0);
                }

                public final void onClick() {
                    LocationScreenKt.openWirelessSettingsFromContext(context);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.a;
                }
            }
            button.render(button.label(StringResources_androidKt.b(StringIds.wirelessSettingsButton, composer, 0)), ColorResources_androidKt.a(ColorIds.wirelessSettingsButton, composer, 0),
                    PaddingValuesFactory.j(ClipKt.a(companion, RoundedCornerShapeKt.c(Dp.n(8))), 0.0F, 0.0F, 0.0F, Dp.n(16), 7, null), new OpenWirelessSettingsAction(), composer, 32768, 0);
        }
        composer.K();
        composer.K();
        composer.M();
        composer.K();
        composer.K();
        ComposableHost scopeUpdateScope = composer.x();
        if (scopeUpdateScope != null) {
            final class LocationButtonsRestart extends Lambda implements Function22 {
                public LocationButtonsRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    // Restart re-enters via LocationButtons, which forwards straight back to
                    // LocationScreen with the captured state and viewModel. The restart's own
                    // changed argument is ignored, and the original one is reused with bit 0 set.
                    LocationScreenKt.LocationButtons(state, viewModel, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }
            scopeUpdateScope.setContent(new LocationButtonsRestart());
        }
    }

    /**
     * Chooses the status icon: SUCCESS when the check against Choice.Third holds, and ERROR for
     * every other state, including First, Second and Fourth.
     */
    public static final void renderStatusIcon(final Choice state, Composer $composer, final int changed) {
        Composer composer = $composer.p(-1525235342);
        // skip when the state is unchanged and the composer allows skipping
        if ((((changed & 0xe) == 0 ? (composer.O(state) ? 4 : 2) | changed : changed) & 0xb ^ 2) == 0 && composer.s()) {
            composer.A();
        } else {
            StatusImageKt.StatusImage(Intrinsics.b(state, Choice.Third.INSTANCE) ? StatusType.SUCCESS : StatusType.ERROR, composer, 0);
        }
        ComposableHost scopeUpdateScope = composer.x();
        if (scopeUpdateScope != null) {
            final class StatusIconRestart extends Lambda implements Function22 {
                public StatusIconRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    // changed | 1 sets bit 0, so the 0xb test cannot pass on restart: 2 | 1 = 3,
                    // and 3 & 0xb ^ 2 = 1.
                    LocationScreenKt.StatusIcon(state, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }
            scopeUpdateScope.setContent(new StatusIconRestart());
        }
    }

    /**
     * Column holding icon, subtitle and title for one Choice. The state comparison is done once
     * here, and its result is passed down to all three children.
     */
    public static final void renderStatusPanel(final Choice state, Composer $composer, final int changed) {
        Composer composer = $composer.p(2036503924);
        int dirty;
        // When the caller supplies no state bits (changed & 0xe == 0), they are filled in here as
        // 4 or 2. Otherwise the caller's bits are trusted as is.
        if ((changed & 0xe) == 0) {
            dirty = (composer.O(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((2 ^ dirty & 0xb) == 0 && composer.s()) {
            composer.A();
        } else {
            Modifier2 modifier = SizeKt.v(SizeKt.l(Modifier2.Companion, 0.0F, 1, null), null, false, 3, null);
            Arrangement.Vertical verticalArrangement = Arrangement.a.a();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.d();
            composer.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 54);
            composer.e(-1323940314);
            Density density = composer.z(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = composer.z(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = composer.z(CompositionLocalsKt.n());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.a();
            FourArgFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = MeasuredLayoutKt.rememberModifierContent(modifier);
            if (!(composer.u() instanceof NodeEditor)) {
                ComposablesKt.c();
            }
            composer.r();
            if (composer.m()) {
                composer.l(factory);
            } else {
                composer.F();
            }
            composer.t();
            Composer updaterComposer = Updater.a(composer);
            Updater.c(updaterComposer, measurePolicy, node.d());
            Updater.c(updaterComposer, density, node.b());
            Updater.c(updaterComposer, layoutDirection, node.c());
            Updater.c(updaterComposer, viewConfiguration, node.f());
            composer.h();
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            composer.e(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Only bits 1-3 are forwarded, so each child finds non-zero state bits and reuses this
            // result instead of comparing again. Bit 0 is dropped: if this function was forced
            // with dirty = 3, the children get 2 and may still skip.
            int stateChanged = dirty & 0xe;
            renderStatusIcon(state, composer, stateChanged);
            renderStatusSubtitle(state, composer, stateChanged);
            renderStatusTitle(state, composer, stateChanged);
            composer.K();
            composer.K();
            composer.M();
            composer.K();
            composer.K();
        }
        ComposableHost scopeUpdateScope = composer.x();
        if (scopeUpdateScope != null) {
            final class StatusPanelRestart extends Lambda implements Function22 {
                public StatusPanelRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    // Same restart rule as the other render functions: the captured changed gets
                    // bit 0 so the body is not skipped.
                    LocationScreenKt.StatusPanel(state, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }
            scopeUpdateScope.setContent(new StatusPanelRestart());
        }
    }

    /**
     * Top-level screen: a Box filled with the background color whose content is chosen per Choice
     * read from viewModel.getLocationState(). viewModel is required non-null and checked before
     * any composer work.
     */
    public static final void LocationRoute(final Component2 viewModel, Composer $composer, final int changed) {
        Intrinsics.f(viewModel, "viewModel");
        Composer composer = $composer.p(-1002779534);
        ValueProvider4 stateHolder = SnapshotStateKt.b(viewModel.getLocationState(), null, composer, 8, 1);
        Modifier2 modifier = SizeKt.j(BackgroundKt.b(Modifier2.Companion, ColorResources_androidKt.a(ColorIds.background, composer, 0), null, 2, null), 0.0F, 1, null);
        composer.e(733328855);
        MeasurePolicy measurePolicy = BoxKt.h(Alignment.Companion.j(), false, composer, 0);
        composer.e(-1323940314);
        Density density = composer.z(CompositionLocalsKt.e());
        LayoutDirection layoutDirection = composer.z(CompositionLocalsKt.j());
        ViewConfiguration viewConfiguration = composer.z(CompositionLocalsKt.n());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = node.a();
        FourArgFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = MeasuredLayoutKt.rememberModifierContent(modifier);
        if (!(composer.u() instanceof NodeEditor)) {
            ComposablesKt.c();
        }
        composer.r();
        if (composer.m()) {
            composer.l(factory);
        } else {
            composer.F();
        }
        composer.t();
        Composer updaterComposer = Updater.a(composer);
        Updater.c(updaterComposer, measurePolicy, node.d());
        Updater.c(updaterComposer, density, node.b());
        Updater.c(updaterComposer, layoutDirection, node.c());
        Updater.c(updaterComposer, viewConfiguration, node.f());
        composer.h();
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(-2137368960);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // Content for one Choice. It renders from its locationStatusState parameter, never from
        // stateHolder, so each invocation shows the value it was handed.
        final class StateContent extends Lambda implements FourArgFunction {
            public final void invoke(Choice locationStatusState, Composer contentComposer, int contentChanged) {
                Intrinsics.f(locationStatusState, "locationStatusState");
                if ((contentChanged & 0xe) == 0) {
                    contentChanged |= contentComposer.O(locationStatusState) ? 4 : 2;
                }
                // This passes only when bits 1 and 4 are set and bits 0, 3 and 6 are clear. Worked
                // values: 0x12 & 0x5b ^ 0x12 = 0 may skip, while 0x14 (state reported changed)
                // gives 0x10 ^ 0x12 = 0x02 and renders.
                if ((contentChanged & 0x5b ^ 0x12) == 0 && contentComposer.s()) {
                    contentComposer.A();
                } else {
                    Modifier2 columnModifier = PaddingValuesFactory.h(SizeKt.j(Modifier2.Companion, 0.0F, 1, null), Dp.n(16), 0.0F, 2, null);
                    Arrangement.Vertical columnArrangement = Arrangement.a.b();
                    Component2 model = viewModel;
                    contentComposer.e(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, Alignment.Companion.g(), contentComposer, 6);
                    contentComposer.e(-1323940314);
                    Density columnDensity = contentComposer.z(CompositionLocalsKt.e());
                    LayoutDirection columnLayoutDirection = contentComposer.z(CompositionLocalsKt.j());
                    ViewConfiguration columnViewConfiguration = contentComposer.z(CompositionLocalsKt.n());
                    ComposeUiNode.Companion columnNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = columnNode.a();
                    FourArgFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = MeasuredLayoutKt.rememberModifierContent(columnModifier);
                    if (!(contentComposer.u() instanceof NodeEditor)) {
                        ComposablesKt.c();
                    }
                    contentComposer.r();
                    if (contentComposer.m()) {
                        contentComposer.l(columnFactory);
                    } else {
                        contentComposer.F();
                    }
                    contentComposer.t();
                    Composer columnUpdater = Updater.a(contentComposer);
                    Updater.c(columnUpdater, columnPolicy, columnNode.d());
                    Updater.c(columnUpdater, columnDensity, columnNode.b());
                    Updater.c(columnUpdater, columnLayoutDirection, columnNode.c());
                    Updater.c(columnUpdater, columnViewConfiguration, columnNode.f());
                    contentComposer.h();
                    columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    contentComposer.e(-1163856341);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // The retry icon sits first in the column and appears for every state.
                    LocationScreenKt.RetryButton(model, contentComposer, 8);
                    // Only the state bits are passed on, so StatusPanel and its children reuse
                    // this comparison.
                    int stateChanged = contentChanged & 0xe;
                    LocationScreenKt.StatusPanel(locationStatusState, contentComposer, stateChanged);
                    LocationScreenKt.LocationButtons(locationStatusState, model, contentComposer, stateChanged | 0x40);
                    contentComposer.K();
                    contentComposer.K();
                    contentComposer.M();
                    contentComposer.K();
                    contentComposer.K();
                }
            }

            public StateContent() {
                super(3);
            }

            @Override
            public Object invoke(Object stateArg, Object composerArg, Object changedArg) {
                invoke((Choice) stateArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.a;
            }
        }
        // The state value is read here, during this function's own composition, and handed to
        // StateContent as its argument.
        CrossfadeKt.b(unwrapState(stateHolder), null, null, ComposableLambdaKt.b(composer, -819893201, true, new StateContent()), composer, 3072, 6);
        composer.K();
        composer.K();
        composer.M();
        composer.K();
        composer.K();
        ComposableHost scopeUpdateScope = composer.x();
        if (scopeUpdateScope != null) {
            final class LocationRouteRestart extends Lambda implements Function22 {
                public LocationRouteRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    // Restart reuses the captured viewModel and the original changed with bit 0
                    // set.
                    LocationScreenKt.LocationRoute(viewModel, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }
            scopeUpdateScope.setContent(new LocationRouteRestart());
        }
    }

    /**
     * Title per Choice: each of the four instances has its own string. Adding a Choice case needs
     * a branch here and in renderStatusSubtitle, or the throw below fires.
     */
    public static final void renderStatusTitle(final Choice state, Composer $composer, final int changed) {
        Composer composer = $composer.p(-1616282171);
        if ((((changed & 0xe) == 0 ? (composer.O(state) ? 4 : 2) | changed : changed) & 0xb ^ 2) == 0 && composer.s()) {
            composer.A();
        } else {
            Modifier2 modifier = PaddingValuesFactory.j(Modifier2.Companion, 0.0F, Dp.n(12), 0.0F, 0.0F, 13, null);
            int titleRes;
            if (Intrinsics.b(state, Choice.Second.INSTANCE)) {
                titleRes = StringIds.secondTitle;
            } else if (Intrinsics.b(state, Choice.First.INSTANCE)) {
                titleRes = StringIds.firstTitle;
            } else if (Intrinsics.b(state, Choice.Third.INSTANCE)) {
                titleRes = StringIds.thirdTitle;
            } else {
                // Any state matching none of the four instances throws
                // NoWhenBranchMatchedException instead of rendering a default title.
                if (!Intrinsics.b(state, Choice.Fourth.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                titleRes = StringIds.fourthTitle;
            }
            String text = StringResources_androidKt.b(titleRes, composer, 0);
            long color = ColorResources_androidKt.a(ColorIds.text, composer, 0);
            TextStyle2 style = composer.z(TypographyKt.b()).e();
            TextKt.b(text, modifier, color, 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0, false, 0, null, style, composer, 48, 0,
                    32248);
        }
        ComposableHost scopeUpdateScope = composer.x();
        if (scopeUpdateScope != null) {
            final class StatusTitleRestart extends Lambda implements Function22 {
                public StatusTitleRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    LocationScreenKt.StatusTitle(state, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }
            scopeUpdateScope.setContent(new StatusTitleRestart());
        }
    }

    /**
     * Subtitle per Choice: First and Second share one string, while Third and Fourth each have
     * their own.
     */
    public static final void renderStatusSubtitle(final Choice state, Composer $composer, final int changed) {
        Composer composer = $composer.p(1683363174);
        if ((((changed & 0xe) == 0 ? (composer.O(state) ? 4 : 2) | changed : changed) & 0xb ^ 2) == 0 && composer.s()) {
            composer.A();
        } else {
            Modifier2 modifier = PaddingValuesFactory.j(Modifier2.Companion, 0.0F, Dp.n(24), 0.0F, 0.0F, 13, null);
            int subtitleRes;
            // The ternary acts as an OR of the First and Second checks.
            if (Intrinsics.b(state, Choice.First.INSTANCE) ? true : Intrinsics.b(state, Choice.Second.INSTANCE)) {
                subtitleRes = StringIds.firstOrSecondSubtitle;
            } else if (Intrinsics.b(state, Choice.Third.INSTANCE)) {
                subtitleRes = StringIds.thirdSubtitle;
            } else {
                // Any state outside the four instances throws here, as in renderStatusTitle.
                if (!Intrinsics.b(state, Choice.Fourth.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                subtitleRes = StringIds.fourthSubtitle;
            }
            String text = StringResources_androidKt.b(subtitleRes, composer, 0);
            long color = ColorResources_androidKt.a(ColorIds.text, composer, 0);
            TextStyle2 style = composer.z(TypographyKt.b()).b();
            TextKt.b(text, modifier, color, 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0, false, 0, null, style, composer, 48, 0,
                    32248);
        }
        ComposableHost scopeUpdateScope = composer.x();
        if (scopeUpdateScope != null) {
            final class StatusSubtitleRestart extends Lambda implements Function22 {
                public StatusSubtitleRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    LocationScreenKt.StatusSubtitle(state, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }
            scopeUpdateScope.setContent(new StatusSubtitleRestart());
        }
    }

    /**
     * Row with one clickable retry icon. The body runs on every call, and a click calls
     * viewModel.retry() with no check of the current state.
     */
    public static final void renderRetryButton(final Component2 viewModel, Composer $composer, final int changed) {
        Composer composer = $composer.p(811351359);
        Modifier2.Companion companion = Modifier2.Companion;
        Modifier2 modifier = PaddingValuesFactory.j(PaddingValuesFactory.h(companion, 0.0F, Dp.n(21), 1, null), Dp.n(5), 0.0F, 0.0F, 0.0F, 14, null);
        Arrangement.Horizontal horizontalArrangement = Arrangement.a.c();
        composer.e(693286680);
        MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, Alignment.Companion.h(), composer, 6);
        composer.e(-1323940314);
        Density density = composer.z(CompositionLocalsKt.e());
        LayoutDirection layoutDirection = composer.z(CompositionLocalsKt.j());
        ViewConfiguration viewConfiguration = composer.z(CompositionLocalsKt.n());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = node.a();
        FourArgFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = MeasuredLayoutKt.rememberModifierContent(modifier);
        if (!(composer.u() instanceof NodeEditor)) {
            ComposablesKt.c();
        }
        composer.r();
        if (composer.m()) {
            composer.l(factory);
        } else {
            composer.F();
        }
        composer.t();
        Composer updaterComposer = Updater.a(composer);
        Updater.c(updaterComposer, measurePolicy, node.d());
        Updater.c(updaterComposer, density, node.b());
        Updater.c(updaterComposer, layoutDirection, node.c());
        Updater.c(updaterComposer, viewConfiguration, node.f());
        composer.h();
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(-678309503);
        RowScopeInstance rowScope = RowScopeInstance.a;
        final class RetryAction extends Lambda implements Function0 {
            public RetryAction() {
                super(0);
            }

            public final void onClick() {
                viewModel.retry();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.a;
            }
        }
        ImageKt.a(PainterResources_androidKt.c(DrawableIds.retryIcon, composer, 0), null, ClickableKt.e(companion, false, null, null, new RetryAction(), 7, null), null, null, 0.0F, null, composer,
                56, 120);
        composer.K();
        composer.K();
        composer.M();
        composer.K();
        composer.K();
        ComposableHost scopeUpdateScope = composer.x();
        if (scopeUpdateScope != null) {
            final class RetryButtonRestart extends Lambda implements Function22 {
                public RetryButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    LocationScreenKt.RetryButton(viewModel, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }
            scopeUpdateScope.setContent(new RetryButtonRestart());
        }
    }

    /**
     * The navigation argument is read when this runs, at click time, so it reflects the view
     * model's value then, not at composition.
     */
    public static final void requestSettingsNavigation(Component2 viewModel) {
        viewModel.navigate(new NavigationEvent(Destination.LOCATION_SETTINGS, viewModel.getNavigationArgument()));
    }

    /**
     * Returns the holder's current value on each call; nothing is cached.
     */
    public static final Choice unwrapState(ValueProvider4<? extends Choice> it) {
        return it.getValue();
    }

    /**
     * These public wrappers forward every argument unchanged. The restart lambdas and
     * LocationRoute call these names rather than the render functions.
     */
    public static final void LocationButtons(Choice state, Component2 viewModel, Composer composer, int changed) {
        LocationScreen(state, viewModel, composer, changed);
    }

    public static final void StatusIcon(Choice choice, Composer composer, int i) {
        renderStatusIcon(choice, composer, i);
    }

    public static final void StatusPanel(Choice choice, Composer composer, int i) {
        renderStatusPanel(choice, composer, i);
    }

    public static final void StatusTitle(Choice choice, Composer composer, int i) {
        renderStatusTitle(choice, composer, i);
    }

    public static final void StatusSubtitle(Choice choice, Composer composer, int i) {
        renderStatusSubtitle(choice, composer, i);
    }

    public static final void RetryButton(Component2 viewModel, Composer composer, int i) {
        renderRetryButton(viewModel, composer, i);
    }

    /**
     * Called from the wireless button's click lambda with the Context captured when the button was
     * composed.
     */
    public static final void openWirelessSettingsFromContext(Context context) {
        startWirelessSettings(context);
    }

    public static final void requestLocationSettings(Component2 viewModel) {
        requestSettingsNavigation(viewModel);
    }

    /**
     * The action string is the platform's Settings.ACTION_WIRELESS_SETTINGS. The Intent carries no
     * extras or flags here.
     */
    public static final void startWirelessSettings(Context context) {
        ContextCompat.startActivity(context, new Intent("android.settings.WIRELESS_SETTINGS"), null);
    }
}
