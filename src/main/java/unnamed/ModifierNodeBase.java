package unnamed;

public abstract class ModifierNodeBase
{
    public ed3 wrapper;
    public boolean attached;
    
    public final ed3 getWrapper() {
        return this.wrapper;
    }
    
    public abstract void reset();
    
    public abstract void draw(final me5 scope, final oe5 stage, final long size);
    
    public boolean isTransparent() {
        return false;
    }
    
    public final void setWrapper(final ed3 wrapper) {
        this.wrapper = wrapper;
    }
    
    public boolean needsRemeasure() {
        return false;
    }
    
    public final long getMeasuredSize() {
        final ed3 wrapper = this.wrapper;
        long a;
        if (wrapper == null) {
            a = m33.b.a();
        }
        else {
            a = wrapper.a();
        }
        return a;
    }
    
    public final boolean isAttached() {
        return this.attached;
    }
    
    public final void setAttached(final boolean attached) {
        this.attached = attached;
    }
}
