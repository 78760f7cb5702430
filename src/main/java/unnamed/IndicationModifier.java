package unnamed;

/**
 * A draw modifier that hands all drawing to the indication instance.
 */
public final class IndicationModifier implements DrawModifier {
    public final IndicationInstance indication;

    public IndicationModifier(IndicationInstance indicationInstance) {
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        this.indication = indicationInstance;
    }

    @Override
    public void draw(ContentDrawScope scope) {
        // scope is the drawing receiver, which is why the check names it "<this>".
        Intrinsics.checkNotNullParameter(scope, "<this>");
        this.indication.drawIndication(scope);
    }

    /**
     * Chaining and folding use the default single-element behavior.
     */
    @Override
    public Modifier then(Modifier other) {
        return ModifierDefaults.then(this, other);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return ModifierElementDefaults.foldOut(this, initial, operation);
    }

    @Override
    public boolean all(Function1 predicate) {
        return ModifierElementDefaults.all(this, predicate);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return ModifierElementDefaults.foldIn(this, initial, operation);
    }
}
