package unnamed;

/**
 * One shared instance serves all callers; the class keeps no state.
 */
public final class ModifierInitializer extends nc3 implements lg2 {
    public static final ModifierInitializer INSTANCE = new ModifierInitializer();

    public ModifierInitializer() {
        super(1);
    }

    @Override
    public Object D(Object o) {
        init((be3) o);
        return rk8.a;
    }

    public final void init(be3 node) {
        node.m1(true);
    }
}
