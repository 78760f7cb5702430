/*
 * A modifier node that merges its configuration with the next chain node's merged result or, when
 * no next node exists, with that of the nearest chain node held by an enclosing wrapper. Attaching
 * or detaching notifies the layout node's owner when one exists. It also reports bounds: zero when
 * detached, and otherwise wrapper bounds or root bounds depending on whether the configuration
 * holds the layout key.
 */
package unnamed;

public final class ModifierChainNode extends ModifierNode<ModifierChainNode, Identifiable> {

    public final boolean hasModifier() {
        // True when the configuration holds a non-null value under the layout key.
        return PropertyLookup.getOrNull(getModifier().getConfiguration(), PropertyKeys.Companion.getLayoutKey()) != null;
    }

    public ModifierChainNode(NodeWrapper nodeWrapper, Identifiable identifiable) {
        super(nodeWrapper, identifiable);
    }

    @Override // unnamed.ModifierNode
    public void attach() {
        super.attach();
        RecomposeOwner owner = getLayoutNode().getOwner();
        // The owner can be null, and then no change notification is sent.
        if (owner != null) {
            owner.onNodeChanged();
        }
    }

    @Override // unnamed.ModifierNode
    public void detach() {
        super.detach();
        RecomposeOwner owner = getLayoutNode().getOwner();
        if (owner != null) {
            owner.onNodeChanged();
        }
    }

    public final Properties findFocusState() {
        ModifierChainNode modifierChainNode = getNext();
        ModifierChainNode found = null;
        if (modifierChainNode == null) {
            // Look outward for the nearest wrapper that holds a chain node
            NodeWrapper parent = getWrapper().getParentWrapper();
            // Climbs parent wrappers until one has its chain node slot filled; parent ends as null
            // when none does.
            while (parent != null && !EntitySlots.has(parent.getEntities(), EntitySlots.Companion.getChainNodeSlot())) {
                parent = parent.getParentWrapper();
            }
            if (parent != null) {
                modifierChainNode = (ModifierChainNode) EntitySlots.get(parent.getEntities(), EntitySlots.Companion.getChainNodeSlot());
                if (modifierChainNode != null) {
                    NodeWrapper wrapper = modifierChainNode.getWrapper();
                    // The node is non-null on entry, so it is taken as found as soon as its
                    // wrapper is non-null; a null wrapper leaves found null.
                    while (wrapper != null) {
                        if (modifierChainNode != null) {
                            found = modifierChainNode;
                            break;
                        }
                        wrapper = wrapper.getParentWrapper();
                        modifierChainNode = wrapper != null
                                ? (ModifierChainNode) EntitySlots.get(wrapper.getEntities(), EntitySlots.Companion.getChainNodeSlot())
                                : null;
                    }
                }
            }
        } else {
            NodeWrapper wrapper = modifierChainNode.getWrapper();
            while (wrapper != null) {
                if (modifierChainNode != null) {
                    found = modifierChainNode;
                    break;
                }
                wrapper = wrapper.getParentWrapper();
                modifierChainNode = wrapper != null
                        ? (ModifierChainNode) EntitySlots.get(wrapper.getEntities(), EntitySlots.Companion.getChainNodeSlot())
                        : null;
            }
        }
        // A clearing configuration stops the merge, as does finding no further node; otherwise a
        // copy is merged with the found node's own result, which recurses outward, so the stored
        // configuration is left unchanged.
        if (found != null && !getModifier().getConfiguration().isClearing()) {
            Properties merged = getModifier().getConfiguration().copy();
            merged.mergeChild(found.findFocusState());
            return merged;
        }
        return getModifier().getConfiguration();
    }

    public final Rect2 getLayoutState() {
        if (!isAttached()) {
            return Rect2.Companion.getZero();
        }
        if (!hasModifier()) {
            return LayoutBounds.of(getWrapper());
        }
        return getWrapper().getRootBounds();
    }

    @Override
    public String toString() {
        return super.toString() + " id: " + getModifier().getId() + " config: " + getModifier().getConfiguration();
    }
}
