/*
 * Draws a vector image through a Compose-style Composer. rememberVectorPainter wraps a renderGroup
 * call on the image's root in a composable lambda. It passes that lambda to createVectorPainter
 * along with the image's sizes, name, tint and mirroring. createVectorPainter resolves omitted
 * arguments, converts the default size by the current density, remembers a tint filter and a
 * VectorComponent, and hands the content to the component. renderGroup walks a group's children,
 * sending each property through a ValueInterpolator found by node name, and registers itself to be
 * re-run with the same group and map.
 */
package unnamed;

import java.util.Map;

public final class VectorGroupRenderer {
    /**
     * changed carries what the caller already knows about each argument, and defaults marks
     * omitted ones. Bit 0 of defaults covers the group and bit 1 covers the map.
     */
    public static final void renderGroup(VectorGroup vectorGroup, Map<String, ? extends ValueInterpolator> animationProperties, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(vectorGroup, "group");
        Composer restartComposer = composer.startRestartGroup(-446179233);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // With no caller information on the group (bits 1 to 3 of changed are zero), the
            // composer compares it with the previous call. The result is 4 if it differs and 2 if
            // it is the same.
            dirty = (restartComposer.changed(vectorGroup) ? 4 : 2) | changed;
        }
        // Worked case: with the map omitted and the group unchanged, dirty 2 becomes 0x12, and
        // 0x12 & 0x5b is 18, so a skipping composer skips the body. A changed group gives 0x14 &
        // 0x5b = 0x10, and the body runs. An explicitly passed map always runs the body.
        int propertiesDefault = defaults & 2;
        Map properties;
        // The body is skipped only when nothing changed and the composer allows skipping
        if (propertiesDefault != 2 || ((propertiesDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) != 18 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // Bit 0 of changed is set only by the restart lambda below, whose map is already
            // resolved. It is therefore kept as is while the composer's defaults stay valid.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                properties = animationProperties;
            } else if (propertiesDefault != 0) {
                // An omitted map becomes empty, so every name lookup below misses and falls back
                // to a default interpolator.
                properties = MapsKt.emptyMap();
            } else {
                properties = animationProperties;
            }
            restartComposer.endDefaults();
            for (BaseModel child : vectorGroup) {
                if (child instanceof VectorPath) {
                    // Each branch opens its own keyed replaceable group, so the composer keeps the
                    // slots of a path, a nested group and any other node apart.
                    restartComposer.startReplaceableGroup(-326285835);
                    VectorPath vectorNode = (VectorPath) child;
                    // A name with no entry gets a new interpolator that defers each property to
                    // ValueInterpolatorDefaults.
                    ValueInterpolator interpolator = (ValueInterpolator) properties.get(vectorNode.getName());
                    if (interpolator == null) {
                        interpolator = new ValueInterpolator() {
                            @Override
                            public Object interpolate(AnimationProperty property, Object value) {
                                return ValueInterpolatorDefaults.interpolate(this, property, value);
                            }
                        };
                    }
                    // Each animatable property goes through the interpolator, tagged with its
                    // AnimationProperty. Alpha, width and trim results are cast to Number, so the
                    // interpolator must return numbers for them. Line cap, line join and miter
                    // limit pass through untouched.
                    VectorRenderer.renderPath(interpolator.interpolate(AnimationProperty.PathData.INSTANCE, vectorNode.getPathData()), vectorNode.getFillBrush(), vectorNode.getName(), interpolator.interpolate(AnimationProperty.FillColor.INSTANCE, vectorNode.getFillColor()), ((Number) interpolator.interpolate(AnimationProperty.FillAlpha.INSTANCE, vectorNode.getFillAlpha())).floatValue(), interpolator.interpolate(AnimationProperty.StrokeColor.INSTANCE, vectorNode.getStrokeColor()), ((Number) interpolator.interpolate(AnimationProperty.StrokeAlpha.INSTANCE, vectorNode.getStrokeAlpha())).floatValue(), ((Number) interpolator.interpolate(AnimationProperty.StrokeWidth.INSTANCE, vectorNode.getStrokeWidth())).floatValue(), vectorNode.getStrokeLineCap(), vectorNode.getStrokeLineJoin(), vectorNode.getStrokeMiterLimit(), ((Number) interpolator.interpolate(AnimationProperty.TrimPathStart.INSTANCE, vectorNode.getTrimPathStart())).floatValue(), ((Number) interpolator.interpolate(AnimationProperty.TrimPathEnd.INSTANCE, vectorNode.getTrimPathEnd())).floatValue(), ((Number) interpolator.interpolate(AnimationProperty.TrimPathOffset.INSTANCE, vectorNode.getTrimPathOffset())).floatValue(), restartComposer, 8, 0, 0);
                    restartComposer.endReplaceableGroup();
                } else if (child instanceof VectorGroup) {
                    restartComposer.startReplaceableGroup(-326283977);
                    VectorGroup childGroup = (VectorGroup) child;
                    ValueInterpolator interpolator2 = (ValueInterpolator) properties.get(childGroup.getName());
                    if (interpolator2 == null) {
                        interpolator2 = new ValueInterpolator() {
                            @Override
                            public Object interpolate(AnimationProperty property, Object value) {
                                return ValueInterpolatorDefaults.interpolate(this, property, value);
                            }
                        };
                    }
                    String name = childGroup.getName();
                    float rotation = ((Number) interpolator2.interpolate(AnimationProperty.Rotation.INSTANCE, childGroup.getRotation())).floatValue();
                    float pivotX = ((Number) interpolator2.interpolate(AnimationProperty.PivotX.INSTANCE, childGroup.getPivotX())).floatValue();
                    float pivotY = ((Number) interpolator2.interpolate(AnimationProperty.PivotY.INSTANCE, childGroup.getPivotY())).floatValue();
                    float scaleX = ((Number) interpolator2.interpolate(AnimationProperty.ScaleX.INSTANCE, childGroup.getScaleX())).floatValue();
                    float scaleY = ((Number) interpolator2.interpolate(AnimationProperty.ScaleY.INSTANCE, childGroup.getScaleY())).floatValue();
                    // Nested groups receive this same map, so names are looked up in one flat map
                    // at every depth of the tree.
                    Map childProperties = properties;
                    final class ChildContent extends LambdaBase implements Function2 {
                        public ChildContent() {
                            super(2);
                        }

                        public final void invoke(Composer innerComposer, int innerChanged) {
                            if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                                innerComposer.skipToGroupEnd();
                            } else {
                                renderGroup((VectorGroup) child, childProperties, innerComposer, 64, 0);
                            }
                        }

                        @Override
                        public Object invoke(Object first, Object second) {
                            invoke((Composer) first, ((Number) second).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    // The group node's content is a lambda that calls renderGroup on the child, so
                    // the tree is drawn by recursion inside each group node.
                    VectorRenderer.renderGroupNode(name, rotation, ((Number) interpolator2.interpolate(AnimationProperty.TranslationX.INSTANCE, childGroup.getTranslationX())).floatValue(), ((Number) interpolator2.interpolate(AnimationProperty.TranslationY.INSTANCE, childGroup.getTranslationY())).floatValue(), pivotX, pivotY, scaleX, scaleY, interpolator2.interpolate(AnimationProperty.PathData.INSTANCE, childGroup.getClipPathData()), (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1450046638, true, new ChildContent()), restartComposer, 939524096, 0);
                    restartComposer.endReplaceableGroup();
                } else {
                    // Nodes of any other kind still open and close an empty group, which keeps the
                    // group structure stable.
                    restartComposer.startReplaceableGroup(-326282507);
                    restartComposer.endReplaceableGroup();
                }
            }
        } else {
            // On a skip the map stays as passed in, so a later restart still receives it.
            restartComposer.skipToGroupEnd();
            properties = animationProperties;
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        // A non-null scope means the composer may re-run this call on its own. The lambda then
        // calls renderGroup with the same group, the resolved map and the same defaults, adding
        // bit 0 to changed.
        if (endRestartGroup != null) {
            Map restartProperties = properties;
            final class RestartContent extends LambdaBase implements Function2 {
                public RestartContent() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    renderGroup(vectorGroup, restartProperties, innerComposer, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartContent());
        }
    }

    public static final VectorComponent rememberVectorPainter(ImageVector image, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(image, "image");
        composer.startReplaceableGroup(1413834416);
        final class RootContent extends LambdaBase implements Function4 {
            public RootContent() {
                super(4);
            }

            @Override
            public Object invoke(Object width, Object height, Object innerComposer, Object innerChanged) {
                invoke(((Number) width).floatValue(), ((Number) height).floatValue(), (Composer) innerComposer, ((Number) innerChanged).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(float width, float height, Composer innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // changed 0 and defaults 2 make renderGroup compare the root with the previous
                    // call and replace the null map with an empty one.
                    renderGroup(image.getRoot(), null, innerComposer, 0, 2);
                }
            }
        }
        // defaults 0 marks no argument as omitted, so the image's own viewport, name, tint, blend
        // mode and mirroring are all used.
        VectorComponent component = createVectorPainter(image.getDefaultWidth(), image.getDefaultHeight(), image.getViewportWidth(), image.getViewportHeight(), image.getName(), image.getTintColor(), image.getTintBlendMode(), image.getAutoMirror(), (Function4) ComposableLambdaKt.composableLambda(composer, 1873274766, true, new RootContent()),
                composer, 100663296, 0);
        composer.endReplaceableGroup();
        return component;
    }

    public static final VectorComponent createVectorPainter(float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, String name, long tintColor, int tintBlendMode, boolean autoMirror,
            Function4<? super Float, ? super Float, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        composer.startReplaceableGroup(1068590786);
        // Omitted arguments are marked by the bits of defaults
        float resolvedViewportHeight = Float.NaN;
        // Bits 4 and 8 turn the viewport sides into NaN, and 0x10 names the root
        // "VectorRootGroup". 0x20 makes the tint unspecified, 0x40 picks SrcIn, and 0x80 turns
        // mirroring off.
        if ((defaults & 4) != 0) {
            viewportWidth = Float.NaN;
        }
        if ((defaults & 8) == 0) {
            resolvedViewportHeight = viewportHeight;
        }
        String rootName = (defaults & 0x10) != 0 ? "VectorRootGroup" : name;
        if ((defaults & 0x20) != 0) {
            tintColor = Color2.Companion.getUnspecified();
        }
        if ((defaults & 0x40) != 0) {
            tintBlendMode = BlendMode.Companion.getSrcIn();
        }
        boolean mirror = (defaults & 0x80) != 0 ? false : autoMirror;
        Density density = composer.consume(CompositionLocals.getLocalDensity());
        float widthPx = density.toPx(defaultWidth);
        float heightPx = density.toPx(defaultHeight);
        // A NaN side takes the default size converted to pixels, and a caller passing NaN
        // explicitly gets the same fallback.
        if (Float.isNaN(viewportWidth)) {
            viewportWidth = widthPx;
        }
        if (Float.isNaN(resolvedViewportHeight)) {
            resolvedViewportHeight = heightPx;
        }
        Color2 color = Color2.boxImpl(tintColor);
        BlendMode blendMode = BlendMode.boxImpl(tintBlendMode);
        int shiftedChanged = changed >> 15;
        composer.startReplaceableGroup(511388516);
        // The non-short-circuit | runs both changed calls every time. The filter is rebuilt only
        // when the color or blend mode differs, or when nothing is stored yet.
        boolean invalid = composer.changed(color) | composer.changed(blendMode);
        Object filter = composer.rememberedValue();
        if (invalid || filter == Composer.Companion.getEmpty()) {
            // An unspecified tint gives a null filter instead of a tint filter.
            filter = !Color2.equalsImpl0(tintColor, Color2.Companion.getUnspecified()) ? ColorFilter.Companion.tint(tintColor, tintBlendMode) : null;
            composer.updateRememberedValue(filter);
        }
        composer.endReplaceableGroup();
        ColorFilter tintFilter = (ColorFilter) filter;
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // The component is created once and then reused, and later passes only update its
        // viewport, mirroring, filter and content.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new VectorComponent();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        VectorComponent component = (VectorComponent) remembered;
        // The viewport size set here is the pixel default size, while composeContent gets the
        // resolved viewport width and height.
        component.setViewportSize(OffsetUtilsKt.packOffset(widthPx, heightPx));
        component.setAutoMirror(mirror);
        component.setTintFilter(tintFilter);
        component.composeContent(rootName, viewportWidth, resolvedViewportHeight, content, composer, 0x8000 | changed >> 12 & 0xe | shiftedChanged & 0x1c00);
        composer.endReplaceableGroup();
        return component;
    }
}
