package unnamed;

/**
 * Wraps a handler that receives a Throwable; D() and a() both forward to it.
 */
public final class InvokeOnCancel extends we0
{
    public final lg2<Throwable, rk8> handler;
    
    public InvokeOnCancel(final lg2<? super Throwable, rk8> handler) {
        // The cast only narrows the generic type, and nothing is checked at run time.
        this.handler = (lg2<Throwable, rk8>)handler;
    }
    
    @Override
    public Object D(final Object o) {
        this.a((Throwable)o);
        return rk8.a;
    }
    
    @Override
    public void a(final Throwable t) {
        this.handler.D(t);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("InvokeOnCancel[");
        sb.append(ne1.a(this.handler));
        sb.append('@');
        sb.append(ne1.b(this));
        sb.append(']');
        return sb.toString();
    }
}
