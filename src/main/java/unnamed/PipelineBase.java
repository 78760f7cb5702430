package unnamed;

public class PipelineBase extends le8 {

    public PipelineBase() {
        // The chain is built in the constructor, so every instance starts with the same three
        // steps in this order.
        initChain();
    }

    public final void initChain() {
        w(1);
        i(new o02(2))
                .i(new wg0())
                .i(new o02(1));
    }
}
