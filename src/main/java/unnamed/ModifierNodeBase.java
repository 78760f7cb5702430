/*
 * Base for draw-stage nodes that may be detached from layout coordinates. Subclasses supply reset
 * and draw and can override the transparency and remeasure flags, which default to false.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class ModifierNodeBase
{
    public LayoutCoordinates wrapper;
    public boolean attached;
    
    public final LayoutCoordinates getWrapper() {
        return this.wrapper;
    }
    
    public abstract void reset();
    
    public abstract void draw(final me5 scope, final oe5 stage, final long size);
    
    public boolean isTransparent() {
        return false;
    }
    
    public final void setWrapper(final LayoutCoordinates wrapper) {
        this.wrapper = wrapper;
    }
    
    public boolean needsRemeasure() {
        return false;
    }
    
    /**
     * A node with no wrapper reports ComposeNodes.zeroSize. Otherwise the size is derived from the
     * current coordinates on each call.
     */
    public final long getMeasuredSize() {
        final LayoutCoordinates wrapper = this.wrapper;
        long a;
        if (wrapper == null) {
            a = ComposeNodes.zeroSize();
        }
        else {
            a = ComposeNodes.size(wrapper);
        }
        return a;
    }
    
    public final boolean isAttached() {
        return this.attached;
    }
    
    /**
     * Only the caller changes this flag. Nothing in this class sets it.
     */
    public final void setAttached(final boolean attached) {
        this.attached = attached;
    }
}
