/*
 * Builds a Modifier2 that draws a tinted shadow image over a composable's content. create reads
 * the shadow color from the theme, then registers a cached draw step. Its setup derives a radius
 * from the width and prepares the image and the tint filter. Its draw step paints the content
 * first and the shadow on top. invoke adapts the three-argument function form to create.
 */
package unnamed;

public final class ShadowModifierFactory extends Lambda implements Function3 {

    /**
     * Single shared instance, passed as the factory by SpinnerKt.shadowModifier.
     */
    public static final ShadowModifierFactory instance;

    static {
        instance = new ShadowModifierFactory();
    }

    public ShadowModifierFactory() {
        super(3);
    }



    public final Modifier2 create(Modifier2 modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // Opens a group that is closed just before returning, so the two calls must stay paired.
        composer.startReplaceableGroup(-2126899193);
        // Captured by the lambdas below, so a change of theme color reaches the drawing only when
        // create runs again.
        final long color = composer.consume(ThemeLocals.getLocalColors()).getShadowColor();

        final class DrawWithCacheLambda extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p1) {
                return this.invoke((DrawCacheScope) p1);
            }

            public final CachedDraw invoke(final DrawCacheScope $this$drawWithCache) {
                Intrinsics.checkNotNullParameter($this$drawWithCache, "$this$drawWithCache");
                // Half the width, so a layout 48 px wide gives a radius of 24.
                final float radius = Size2.getWidth($this$drawWithCache.getSize()) / 2.0F;
                final Image2 image = BubbleKt.createShadowImage($this$drawWithCache, radius);
                final ColorFilter filter = ColorFilter.Companion.tint(ColorFilter.Companion, color, 0, 2, null);

                final class DrawContentLambda extends Lambda implements Function1 {

                    public DrawContentLambda() {
                        super(1);
                    }

                    public final void drawGlow(ContentDrawing $this$onDrawWithContent) {
                        Intrinsics.checkNotNullParameter($this$onDrawWithContent, "$this$onDrawWithContent");
                        // The content is drawn first so that the shadow image lands over it.
                        $this$onDrawWithContent.drawContent();
                        DrawingContext canvas = $this$onDrawWithContent.getDrawContext();
                        // Saved together with the canvas state, so the size and the transform
                        // changed below are both put back before the next drawing step.
                        long canvasSave = canvas.getSize();
                        canvas.getCanvas().save();
                        PathDrawer drawer = canvas.getTransform();
                        // The drawing is shifted by radius and rotated 45 degrees before the image
                        // is drawn with the tint filter.
                        TransformInsets.inset(drawer, radius, 0.0F, 2, null);
                        drawer.rotate(45.0F, DrawBlendMode.Companion.getDefault());
                        ImageDrawing.drawImage($this$onDrawWithContent, image, 0L, 0.0F, null, filter, 0, 46, null);
                        canvas.getCanvas().restore();
                        canvas.setSize(canvasSave);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        drawGlow((ContentDrawing) p1);
                        return Unit.INSTANCE;
                    }
                }


                return $this$drawWithCache.onDrawWithContent(new DrawContentLambda());
            }

            public DrawWithCacheLambda() {
                super(1);
            }
        }


        Modifier2 withDraw = CacheDrawModifiers.drawWithCache(Modifier2.Companion, new DrawWithCacheLambda());
        Modifier2 result = modifier.then(withDraw);
        composer.endReplaceableGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return this.create((Modifier2) p1, (Composer) p2, ((Number) p3).intValue());
    }


}
