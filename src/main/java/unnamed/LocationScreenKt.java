/*
 * Builds a Compose location-status screen driven by a Choice value. LocationRoute collects the
 * Choice from the view model and crossfades into a column that holds the retry icon, the status
 * panel and the action buttons. StatusPanel stacks an icon, a subtitle and a title, each picked
 * per Choice. LocationScreen, reached through LocationButtons, decides which settings buttons
 * appear. Clicks go back to the view model for retry and location-settings navigation, or open the
 * system wireless settings through the captured Context. Each composable registers a restart
 * lambda that reruns it through its public wrapper.
 */
package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * All members are static. The composables near the top do the work, and the one-line wrappers near
 * the end forward to them, so restart lambdas and outside callers enter through one name per
 * composable.
 */
public final class LocationScreenKt {
    /**
     * Emits a centred column of up to two buttons for the given Choice. First and Second get both
     * the location-settings and wireless-settings buttons, Fourth gets only the wireless one, and
     * Third gets none. Unlike the status composables it has no skip check, so it re-emits on every
     * call, and changed is only read to build the restart call.
     */
    public static final void LocationScreen(final Choice state, final Component2 viewModel, Composer $composer, final int changed) {
        Composer composer = $composer.startRestartGroup(930138336);
        // The Context must be read now, during composition, because the wireless button's click
        // lambda runs later with no composer to consume it from; the lambda captures this value.
        final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier.Companion companion = Modifier.Companion;
        // Full width, with height wrapped to the buttons and centred vertically. Together with the
        // centre arrangement and horizontal centring below, this stacks the buttons in the middle
        // of whatever space the parent gives.
        Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        // Each startReplaceableGroup here is matched, in reverse order, by an endReplaceableGroup
        // further down, and startReusableNode by endNode. An added or removed start without its
        // end leaves the composer's group stack out of step for everything emitted after it.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
        // Layout nodes can only be emitted through an Applier, so invalidApplier is called before
        // any node work when the composer's applier is not one.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // While the composer is inserting, this position has no node yet, so a new ComposeUiNode
        // is built from the factory; otherwise the node already at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // The four property writes sit between disableReusing and enableReusing, and materialize
        // runs only after them, so the modifier is applied to a node that already carries its
        // measure policy, density, layout direction and view configuration.
        composer.disableReusing();
        Composer updaterComposer = ComposeInline.updater(composer);
        ComposeInline.set(updaterComposer, measurePolicy, node.getSetMeasurePolicy());
        ComposeInline.set(updaterComposer, density, node.getSetDensity());
        ComposeInline.set(updaterComposer, layoutDirection, node.getSetLayoutDirection());
        ComposeInline.set(updaterComposer, viewConfiguration, node.getSetViewConfiguration());
        composer.enableReusing();
        ComposeInline.materialize(materializerOf, composer);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1163856341);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        composer.startReplaceableGroup(-687538061);
        // Settings button only for First and Second. The checks compare against the singleton
        // INSTANCE objects, so for example Fourth fails both tests and shows no settings button
        // here.
        if (Intrinsics.areEqual(state, Choice.Second.INSTANCE) || Intrinsics.areEqual(state, Choice.First.INSTANCE)) {
            ActionButton.Companion button = ActionButton.Companion;
            // Click handler for the settings button. invoke returns Unit as Function0 requires,
            // and the work goes through requestLocationSettings, which turns the click into a
            // navigation event on the view model.
            final class OpenLocationSettingsAction extends Lambda implements Function0 {
                public OpenLocationSettingsAction() {
                    super(0);
                }

                public final void onClick() {
                    LocationScreenKt.requestLocationSettings(viewModel);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            // Both buttons share the same clipped modifier with 16 of padding. Only the label
            // string, the colour resource and the click action differ between them.
            button.render(button.label(StringResources_androidKt.stringResource(StringIds.settingsButton, composer, 0)), ColorResources_androidKt.colorResource(R.color.location_status_settings_button, composer, 0),
                    ComposeInline.padding(ClipKt.clip(companion, ComposeInline.roundedCorners(8F)), 0.0F, 0.0F, 0.0F, 16F), new OpenLocationSettingsAction(), composer, 32768, 0);
        }
        // Closes the group opened just before the settings-button check, so that branch's content
        // lives in its own group whether or not it was emitted. Toggling it therefore does not
        // shift the wireless button's position.
        composer.endReplaceableGroup();
        // Wireless button for every state except Third. Fourth therefore gets it alone, and First
        // and Second get it below the settings button.
        if (!Intrinsics.areEqual(state, Choice.Third.INSTANCE)) {
            ActionButton.Companion button = ActionButton.Companion;
            final class OpenWirelessSettingsAction extends Lambda implements Function0 {
                public OpenWirelessSettingsAction() {
                    super(0);
                }

                public final void onClick() {
                    // Uses the Context captured during composition; startWirelessSettings launches
                    // the system wireless-settings screen from it.
                    LocationScreenKt.openWirelessSettingsFromContext(context);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            button.render(button.label(StringResources_androidKt.stringResource(StringIds.wirelessSettingsButton, composer, 0)), ColorResources_androidKt.colorResource(R.color.location_status_wireless_button, composer, 0),
                    ComposeInline.padding(ClipKt.clip(companion, ComposeInline.roundedCorners(8F)), 0.0F, 0.0F, 0.0F, 16F), new OpenWirelessSettingsAction(), composer, 32768, 0);
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // endRestartGroup returns null when nothing read during this call can invalidate it.
        // Otherwise the scope keeps the lambda given to updateScope and calls it to rerun this
        // composable on recomposition.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class LocationButtonsRestart extends Lambda implements Function2 {
                public LocationButtonsRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    // Reruns through LocationButtons, which calls LocationScreen again, with the
                    // captured arguments and the original flags plus bit 0. The flags argument
                    // supplied by the runtime is ignored.
                    LocationScreenKt.LocationButtons(state, viewModel, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new LocationButtonsRestart());
        }
    }

    /**
     * Shows StatusImage as SUCCESS for Third and as ERROR for every other Choice, including First,
     * Second and Fourth.
     */
    public static final void renderStatusIcon(final Choice state, Composer $composer, final int changed) {
        Composer composer = $composer.startRestartGroup(-1525235342);
        // skip when the state is unchanged and the composer allows skipping
        if ((((changed & 0xe) == 0 ? (composer.changed(state) ? 4 : 2) | changed : changed) & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StatusImageKt.StatusImage(Intrinsics.areEqual(state, Choice.Third.INSTANCE) ? StatusType.SUCCESS : StatusType.ERROR, composer, 0);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class StatusIconRestart extends Lambda implements Function2 {
                public StatusIconRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    // Bit 0 survives the 0xb mask. For example 2 | 1 = 3 gives (3 & 0xb) ^ 2 = 1,
                    // so a restarted call always renders instead of skipping.
                    LocationScreenKt.StatusIcon(state, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new StatusIconRestart());
        }
    }

    /**
     * Centred column of the status icon, then the subtitle, then the title; emission order sets
     * the layout, so the subtitle sits above the title. The panel can skip as a whole, and it
     * passes its state-change bits down so the three children can skip without comparing state
     * again.
     */
    public static final void renderStatusPanel(final Choice state, Composer $composer, final int changed) {
        Composer composer = $composer.startRestartGroup(2036503924);
        int dirty;
        // dirty records whether state changed. When the caller left the 0xe bits empty,
        // composer.changed decides, giving 4 for changed and 2 for the same value.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Precedence makes this 2 ^ (dirty & 0xb). It is zero only when those bits equal exactly
        // 2, meaning the state is known unchanged and bit 0 is clear.
        if ((2 ^ dirty & 0xb) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updaterComposer = ComposeInline.updater(composer);
            ComposeInline.set(updaterComposer, measurePolicy, node.getSetMeasurePolicy());
            ComposeInline.set(updaterComposer, density, node.getSetDensity());
            ComposeInline.set(updaterComposer, layoutDirection, node.getSetLayoutDirection());
            ComposeInline.set(updaterComposer, viewConfiguration, node.getSetViewConfiguration());
            composer.enableReusing();
            ComposeInline.materialize(materializerOf, composer);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Only the 0xe bits are forwarded. Dirty 2 lets each child skip, and dirty 4 forces
            // each child to render. Other bits, such as the restart bit, are dropped, so a panel
            // restart with unchanged state still lets the children skip.
            int stateChanged = dirty & 0xe;
            renderStatusIcon(state, composer, stateChanged);
            renderStatusSubtitle(state, composer, stateChanged);
            renderStatusTitle(state, composer, stateChanged);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class StatusPanelRestart extends Lambda implements Function2 {
                public StatusPanelRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    LocationScreenKt.StatusPanel(state, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new StatusPanelRestart());
        }
    }

    /**
     * Entry composable for the screen. It throws if viewModel is null, turns the view model's
     * location flow into State, and crossfades between content built for each Choice inside a
     * full-size box painted with the status background colour.
     */
    public static final void LocationRoute(final Component2 viewModel, Composer $composer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer = $composer.startRestartGroup(-1002779534);
        // No initial value is passed, so the State starts from the flow's current value. Each
        // later emission updates the State and recomposes whatever read it.
        State<Choice> stateHolder = SnapshotStateKt.collectAsState(viewModel.getLocationState(), null, composer, 8, 1);
        Modifier modifier = SizeKt.fillMaxSize(ComposeInline.background(Modifier.Companion, ColorResources_androidKt.colorResource(R.color.location_status_background, composer, 0)), 1.0F);
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer updaterComposer = ComposeInline.updater(composer);
        ComposeInline.set(updaterComposer, measurePolicy, node.getSetMeasurePolicy());
        ComposeInline.set(updaterComposer, density, node.getSetDensity());
        ComposeInline.set(updaterComposer, layoutDirection, node.getSetLayoutDirection());
        ComposeInline.set(updaterComposer, viewConfiguration, node.getSetViewConfiguration());
        composer.enableReusing();
        ComposeInline.materialize(materializerOf, composer);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-2137368960);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Content lambda that Crossfade calls with a Choice. During a fade it can run for both the
        // outgoing and the incoming state, so it works only from locationStatusState and never
        // reads stateHolder.
        final class StateContent extends Lambda implements Function3 {
            public final void invoke(Choice locationStatusState, Composer contentComposer, int contentChanged) {
                Intrinsics.checkNotNullParameter(locationStatusState, "locationStatusState");
                // The Choice gets its own comparison only when the incoming flags leave the 0xe
                // bits empty.
                if ((contentChanged & 0xe) == 0) {
                    contentChanged |= contentComposer.changed(locationStatusState) ? 4 : 2;
                }
                // Masked with 0x5b, the flags must equal exactly 0x12 to skip: state slot 2
                // (unchanged), bit 0x10 set, and bits 0x01, 0x08 and 0x40 clear. For example 0x12
                // skips when the composer allows it, while 0x14 gives (0x14 & 0x5b) ^ 0x12 = 0x02
                // and renders.
                if ((contentChanged & 0x5b ^ 0x12) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    Modifier columnModifier = ComposeInline.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 16F, 0.0F);
                    Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                    // Captured from LocationRoute's parameter; the retry icon and both action
                    // buttons act on this same view model.
                    Component2 model = viewModel;
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), contentComposer, 6);
                    contentComposer.startReplaceableGroup(-1323940314);
                    Density columnDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection columnLayoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration columnViewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion columnNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = columnNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(columnFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    Composer columnUpdater = ComposeInline.updater(contentComposer);
                    ComposeInline.set(columnUpdater, columnPolicy, columnNode.getSetMeasurePolicy());
                    ComposeInline.set(columnUpdater, columnDensity, columnNode.getSetDensity());
                    ComposeInline.set(columnUpdater, columnLayoutDirection, columnNode.getSetLayoutDirection());
                    ComposeInline.set(columnUpdater, columnViewConfiguration, columnNode.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    ComposeInline.materialize(columnMaterializer, contentComposer);
                    contentComposer.startReplaceableGroup(2058660585);
                    contentComposer.startReplaceableGroup(-1163856341);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Call order sets the vertical layout of this top-arranged, start-aligned
                    // column: retry icon first, then the status panel, then the buttons.
                    LocationScreenKt.RetryButton(model, contentComposer, 8);
                    int stateChanged = contentChanged & 0xe;
                    LocationScreenKt.StatusPanel(locationStatusState, contentComposer, stateChanged);
                    // StatusPanel gets only the state bits, while LocationButtons also gets 0x40.
                    // LocationScreen reads changed only to build its restart call, so these bits
                    // affect nothing but that call.
                    LocationScreenKt.LocationButtons(locationStatusState, model, contentComposer, stateChanged | 0x40);
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                }
            }

            public StateContent() {
                super(3);
            }

            @Override
            public Object invoke(Object stateArg, Object composerArg, Object changedArg) {
                invoke((Choice) stateArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // unwrapState reads the State here, inside composition, so a new Choice recomposes
        // LocationRoute and hands Crossfade a new target. composableLambda wraps StateContent so
        // the same lambda instance is kept across recompositions.
        CrossfadeKt.Crossfade(unwrapState(stateHolder), null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -819893201, true, new StateContent()), composer, 3072, 6);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class LocationRouteRestart extends Lambda implements Function2 {
                public LocationRouteRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    LocationScreenKt.LocationRoute(viewModel, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new LocationRouteRestart());
        }
    }

    /**
     * Maps each of the four Choice singletons to its own title string and draws it centred with h5
     * typography and the status text colour.
     */
    public static final void renderStatusTitle(final Choice state, Composer $composer, final int changed) {
        Composer composer = $composer.startRestartGroup(-1616282171);
        if ((((changed & 0xe) == 0 ? (composer.changed(state) ? 4 : 2) | changed : changed) & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ComposeInline.padding(Modifier.Companion, 0.0F, 12F, 0.0F, 0.0F);
            int titleRes;
            if (Intrinsics.areEqual(state, Choice.Second.INSTANCE)) {
                titleRes = StringIds.secondTitle;
            } else if (Intrinsics.areEqual(state, Choice.First.INSTANCE)) {
                titleRes = StringIds.firstTitle;
            } else if (Intrinsics.areEqual(state, Choice.Third.INSTANCE)) {
                titleRes = StringIds.thirdTitle;
            } else {
                // Any Choice that is none of the four singletons throws
                // NoWhenBranchMatchedException instead of showing a default title.
                if (!Intrinsics.areEqual(state, Choice.Fourth.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                titleRes = StringIds.fourthTitle;
            }
            String text = StringResources_androidKt.stringResource(titleRes, composer, 0);
            long color = ColorResources_androidKt.colorResource(R.color.location_status_text, composer, 0);
            // The style comes from LocalTypography at composition time, so the nearest theme above
            // this composable decides the title's look.
            TextStyle style = composer.consume(TypographyKt.getLocalTypography()).getH5();
            ComposeInline.centredText(text, modifier, color, style, composer, 0);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class StatusTitleRestart extends Lambda implements Function2 {
                public StatusTitleRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    LocationScreenKt.StatusTitle(state, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new StatusTitleRestart());
        }
    }

    /**
     * First and Second share one subtitle, Third and Fourth each have their own, and any other
     * Choice throws NoWhenBranchMatchedException. The subtitle is drawn centred with body1
     * typography and the same text colour as the title.
     */
    public static final void renderStatusSubtitle(final Choice state, Composer $composer, final int changed) {
        Composer composer = $composer.startRestartGroup(1683363174);
        if ((((changed & 0xe) == 0 ? (composer.changed(state) ? 4 : 2) | changed : changed) & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ComposeInline.padding(Modifier.Companion, 0.0F, 24F, 0.0F, 0.0F);
            int subtitleRes;
            // The ternary acts as an OR: true when the state is First or Second.
            if (Intrinsics.areEqual(state, Choice.First.INSTANCE) ? true : Intrinsics.areEqual(state, Choice.Second.INSTANCE)) {
                subtitleRes = StringIds.firstOrSecondSubtitle;
            } else if (Intrinsics.areEqual(state, Choice.Third.INSTANCE)) {
                subtitleRes = StringIds.thirdSubtitle;
            } else {
                if (!Intrinsics.areEqual(state, Choice.Fourth.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                subtitleRes = StringIds.fourthSubtitle;
            }
            String text = StringResources_androidKt.stringResource(subtitleRes, composer, 0);
            long color = ColorResources_androidKt.colorResource(R.color.location_status_text, composer, 0);
            TextStyle style = composer.consume(TypographyKt.getLocalTypography()).getBody1();
            ComposeInline.centredText(text, modifier, color, style, composer, 0);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class StatusSubtitleRestart extends Lambda implements Function2 {
                public StatusSubtitleRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    LocationScreenKt.StatusSubtitle(state, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new StatusSubtitleRestart());
        }
    }

    /**
     * Row holding only the clickable retry icon; a click calls viewModel.retry(). There is no skip
     * check, so the row is re-emitted on every call.
     */
    public static final void renderRetryButton(final Component2 viewModel, Composer $composer, final int changed) {
        Composer composer = $composer.startRestartGroup(811351359);
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier = ComposeInline.padding(ComposeInline.padding(companion, 0.0F, 21F), 5F, 0.0F, 0.0F, 0.0F);
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getCenterVertically(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer updaterComposer = ComposeInline.updater(composer);
        ComposeInline.set(updaterComposer, measurePolicy, node.getSetMeasurePolicy());
        ComposeInline.set(updaterComposer, density, node.getSetDensity());
        ComposeInline.set(updaterComposer, layoutDirection, node.getSetLayoutDirection());
        ComposeInline.set(updaterComposer, viewConfiguration, node.getSetViewConfiguration());
        composer.enableReusing();
        ComposeInline.materialize(materializerOf, composer);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-678309503);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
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
                return Unit.INSTANCE;
            }
        }
        // The painter loads DrawableIds.retryIcon. The clickable modifier wrapping RetryAction,
        // not a button component, is what makes the icon respond to taps.
        ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.retryIcon, composer, 0), null, ComposeInline.clickable(companion, new RetryAction()), null, null, 0.0F, null, composer,
                56, 120);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RetryButtonRestart extends Lambda implements Function2 {
                public RetryButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int ignoredChanged) {
                    // Like the other restart lambdas it sets bit 0, but this composable never
                    // checks changed for skipping, so it reruns in full either way.
                    LocationScreenKt.RetryButton(viewModel, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RetryButtonRestart());
        }
    }

    /**
     * Builds a NavigationEvent for Destination.LOCATION_SETTINGS carrying the navigation argument
     * read from the view model at click time, then passes it to navigate.
     */
    public static final void requestSettingsNavigation(Component2 viewModel) {
        viewModel.navigate(new NavigationEvent(Destination.LOCATION_SETTINGS, viewModel.getNavigationArgument()));
    }

    /**
     * Calling getValue during composition records the read, which is what makes LocationRoute
     * recompose when the collected Choice changes.
     */
    public static final Choice unwrapState(State<? extends Choice> it) {
        return it.getValue();
    }

    /**
     * Restart lambdas rerun composables through these wrappers, and each wrapper forwards its
     * arguments unchanged to its render method.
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

    public static final void openWirelessSettingsFromContext(Context context) {
        startWirelessSettings(context);
    }

    public static final void requestLocationSettings(Component2 viewModel) {
        requestSettingsNavigation(viewModel);
    }

    /**
     * Launches the standard wireless-settings action with no launch options, starting it from the
     * given Context.
     */
    public static final void startWirelessSettings(Context context) {
        ContextCompat.startActivity(context, new Intent("android.settings.WIRELESS_SETTINGS"), null);
    }
}
