/*
 * Linked node that pairs a Compose modifier with the layout node wrapper it applies to. next
 * chains nodes of the same kind, and attached tracks the attach/detach lifecycle.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeWrapper;
import kotlin.jvm.internal.Intrinsics;

public class ModifierNode<T extends ModifierNode<T, M>, M extends Modifier>
{
    public final LayoutNodeWrapper wrapper;
    public final M modifier;
    public T next;
    public boolean attached;
    
    public ModifierNode(final LayoutNodeWrapper wrapper, final M modifier) {
        // Both arguments are rejected when null, so wrapper and modifier are never null
        // afterwards.
        Intrinsics.checkNotNullParameter(wrapper, "layoutNodeWrapper");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        this.wrapper = wrapper;
        this.modifier = modifier;
    }
    
    public final LayoutNode getLayoutNode() {
        return this.wrapper.getLayoutNode$ui_release();
    }
    
    public final LayoutNodeWrapper getWrapper() {
        return this.wrapper;
    }
    
    public final M getModifier() {
        return this.modifier;
    }
    
    public final T getNext() {
        return this.next;
    }
    
    public final void setNext(final T next) {
        this.next = next;
    }
    
    public final long getLayoutId() {
        // Returns whatever ComposeNodes.size yields for the wrapper. It is recomputed on each
        // call.
        return ComposeNodes.size(this.wrapper);
    }
    
    public final boolean isAttached() {
        return this.attached;
    }
    
    /**
     * Subclasses that override attach or detach must still update attached, because isAttached
     * reads only this field.
     */
    public void attach() {
        this.attached = true;
    }
    
    public void detach() {
        this.attached = false;
    }
}
