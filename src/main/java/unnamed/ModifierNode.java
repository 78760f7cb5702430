package unnamed;

public class ModifierNode<T extends ModifierNode<T, M>, M extends x34>
{
    public final he3 wrapper;
    public final M modifier;
    public T next;
    public boolean attached;
    
    public ModifierNode(final he3 wrapper, final M modifier) {
        d53.f(wrapper, "layoutNodeWrapper");
        d53.f(modifier, "modifier");
        this.wrapper = wrapper;
        this.modifier = modifier;
    }
    
    public final be3 getLayoutNode() {
        return this.wrapper.h1();
    }
    
    public final he3 getWrapper() {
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
        return this.wrapper.a();
    }
    
    public final boolean isAttached() {
        return this.attached;
    }
    
    public void attach() {
        this.attached = true;
    }
    
    public void detach() {
        this.attached = false;
    }
}
