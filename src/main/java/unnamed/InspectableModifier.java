package unnamed;

public final class InspectableModifier extends InspectorInfoHolder implements UiModifier.Element {
    /**
     * Each modifier owns exactly one chain element, created with it and exposed through getChain.
     */
    public final ChainElement chain = new ChainElement();

    public InspectableModifier(Function1<? super InspectorInfo, Unit> inspectorInfo) {
        super(inspectorInfo);
        Intrinsics.checkNotNullParameter(inspectorInfo, "inspectorInfo");
    }

    @Override
    public UiModifier then(UiModifier other) {
        // Both this class and ChainElement delegate every Element method to the same shared
        // defaults, so they chain and fold alike.
        return UiModifiers.then(this, other);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return ElementDefaults.foldOut(this, initial, operation);
    }

    @Override
    public boolean all(Function1 predicate) {
        return ElementDefaults.all(this, predicate);
    }

    public final ChainElement getChain() {
        return this.chain;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return ElementDefaults.foldIn(this, initial, operation);
    }

    /**
     * Non-static inner class: every ChainElement keeps a reference to its enclosing
     * InspectableModifier.
     */
    public final class ChainElement implements UiModifier.Element {
        @Override
        public UiModifier then(UiModifier other) {
            return UiModifiers.then(this, other);
        }

        @Override
        public Object foldOut(Object initial, Function2 operation) {
            return ElementDefaults.foldOut(this, initial, operation);
        }

        @Override
        public boolean all(Function1 predicate) {
            return ElementDefaults.all(this, predicate);
        }

        @Override
        public Object foldIn(Object initial, Function2 operation) {
            return ElementDefaults.foldIn(this, initial, operation);
        }
    }
}
