package unnamed;

public final class TransitionState implements un {

    public ee8<ow1> transition;

    public final w64<m33> state;

    public TransitionState(ee8<ow1> transition) {
        d53.f(transition, "transition");
        this.transition = transition;
        // The state is created once from m33.b.a(). The transition can be reassigned later.
        this.state = eg7.g(m33.b(m33.b.a()), null, 2, null);
    }

    public final w64<m33> getState() {
        return this.state;
    }
}
