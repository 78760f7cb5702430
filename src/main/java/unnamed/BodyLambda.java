package unnamed;

public final class BodyLambda extends Lambda implements Function2 {
    public static final BodyLambda INSTANCE = new BodyLambda();

    public BodyLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderNextButton((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderNextButton(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            TextKt.Text("Next", (Modifier) null, 0L, 0L, (FontStyle) null, (FontWeight) null, (FontFamily) null, 0L, (TextDecoration) null, (TextAlign) null, 0L, 0, false, 0, (Function1) null, (TextStyle) null, composer, 6, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
