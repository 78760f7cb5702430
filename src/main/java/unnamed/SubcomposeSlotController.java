/*
 * Connects a layout node to shared subcomposition state through three callbacks. composeCallback
 * must run first. It reuses the node's SubcomposeState or creates one with this controller's reuse
 * policy, stores it here, then refreshes it. The measure and content callbacks, dispose and reuse
 * all read that stored state and throw IllegalArgumentException if none was attached.
 */
package unnamed;

public final class SubcomposeSlotController {
    public final Function2<RootNode, Function2<? super ScopeContext, ? super ConstraintsHelper, ? extends ViewportInfo>, Unit> contentCallback;
    public final Function2<RootNode, ParentContext, Unit> measureCallback;
    public final Function2<RootNode, SubcomposeSlotController, Unit> composeCallback;
    public final SlotReusePolicy slotReusePolicy;
    /**
     * Null until composeCallback runs; every read goes through requireSubcomposeState.
     */
    public SubcomposeState subcomposeState;

    public SubcomposeSlotController() {
        this(DefaultSlotReusePolicy.a);
    }

    /**
     * The policy is fixed for the controller's lifetime and is handed to each state that
     * composeCallback creates or refreshes.
     */
    public SubcomposeSlotController(SlotReusePolicy slotReusePolicy) {
        Intrinsics.f(slotReusePolicy, "slotReusePolicy");
        this.slotReusePolicy = slotReusePolicy;

        // measureCallback
        final class MeasureCallback extends Lambda implements Function2 {
            MeasureCallback() {
                super(2);
            }

            public final void invoke(RootNode node, ParentContext parentContext) {
                Intrinsics.f(node, "");
                Intrinsics.f(parentContext, "");
                // Throws if composeCallback has not yet attached a state.
                SubcomposeState state = getState(SubcomposeSlotController.this);
                state.m(parentContext);
            }

            @Override
            public Object d0(Object first, Object second) {
                invoke((RootNode) first, (ParentContext) second);
                return Unit.a;
            }
        }
        this.measureCallback = new MeasureCallback();

        // contentCallback
        final class ContentCallback extends Lambda implements Function2 {
            ContentCallback() {
                super(2);
            }

            public final void invoke(RootNode node, Function2<? super ScopeContext, ? super ConstraintsHelper, ? extends ViewportInfo> content) {
                Intrinsics.f(node, "");
                Intrinsics.f(content, "");
                // Hands the content to the attached state and passes what the state returns to the
                // node.
                node.b(getState(SubcomposeSlotController.this).d(content));
            }

            @Override
            public Object d0(Object first, Object second) {
                invoke((RootNode) first, (Function2) second);
                return Unit.a;
            }
        }
        this.contentCallback = new ContentCallback();

        // composeCallback
        final class ComposeCallback extends Lambda implements Function2 {
            ComposeCallback() {
                super(2);
            }

            public final void invoke(RootNode node, SubcomposeSlotController slotController) {
                Intrinsics.f(node, "");
                Intrinsics.f(slotController, "");
                SubcomposeState subcomposeState = node.u0();
                // A state already stored on the node is reused; only when none exists is a new one
                // created with this controller's policy and stored back on the node.
                if (subcomposeState == null) {
                    subcomposeState = new SubcomposeState(node, getSlotReusePolicy(SubcomposeSlotController.this));
                    node.u1(subcomposeState);
                }

                // This assignment must come before the two calls below, which read the state back
                // through getState and would otherwise throw on first use.
                setSubcomposeState(SubcomposeSlotController.this, subcomposeState);
                getState(SubcomposeSlotController.this).j();
                // The state is refreshed with this controller's policy even when an earlier call
                // created it.
                getState(SubcomposeSlotController.this).n(getSlotReusePolicy(SubcomposeSlotController.this));
            }

            @Override
            public Object d0(Object first, Object second) {
                invoke((RootNode) first, (SubcomposeSlotController) second);
                return Unit.a;
            }
        }
        this.composeCallback = new ComposeCallback();
    }

    /**
     * Throws IllegalArgumentException while no state is attached, for example if dispose runs
     * before composeCallback has ever been invoked.
     */
    public final SubcomposeState requireSubcomposeState() {
        SubcomposeState state = this.subcomposeState;
        if (state == null) {
            throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout".toString());
        }
        return state;
    }

    /**
     * Static accessors let the local callback classes reach the controller's state and policy.
     */
    public static final SubcomposeState getState(SubcomposeSlotController controller) {
        return controller.requireSubcomposeState();
    }

    public static final SlotReusePolicy getSlotReusePolicy(SubcomposeSlotController controller) {
        return controller.slotReusePolicy;
    }

    public static final void setSubcomposeState(SubcomposeSlotController controller, SubcomposeState state) {
        controller.subcomposeState = state;
    }

    /**
     * Like reuse, this needs an attached state and forwards to it.
     */
    public final void dispose() {
        requireSubcomposeState().f();
    }

    public final void reuse() {
        requireSubcomposeState().h();
    }

    public final Function2<RootNode, ParentContext, Unit> getMeasureCallback() {
        return measureCallback;
    }

    public final Function2<RootNode, Function2<? super ScopeContext, ? super ConstraintsHelper, ? extends ViewportInfo>, Unit> getContentCallback() {
        return contentCallback;
    }

    public final Function2<RootNode, SubcomposeSlotController, Unit> getComposeCallback() {
        return composeCallback;
    }
}
