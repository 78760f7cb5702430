/*
 * Builds a NodeCursor that starts at the head of the modifier chain found from the given root
 * node.
 */
package unnamed;

public final class NodeCursorFactory {
    public final RootNode rootNode;

    public NodeCursorFactory(RootNode rootNode2) {
        Intrinsics.checkNotNullParameter(rootNode2, "rootNode");
        this.rootNode = rootNode2;
    }

    public final NodeCursor createCursor() {
        ModifierChainNode head = NodeTraversal.findHead(this.rootNode);
        // Throws if the root has no head node, so a cursor is never built on null.
        Intrinsics.checkNotNull(head);
        // The second argument is false for every cursor made here.
        return new NodeCursor(head, false);
    }
}
