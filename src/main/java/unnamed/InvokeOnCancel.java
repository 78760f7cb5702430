/*
 * Adapts a Kotlin Function1 handler to CancelHandler. toString gives a debug label such as
 * InvokeOnCancel[Handler@1b2c3d], showing the handler's class and this object's hex identity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DebugStringsKt;

/**
 * Wraps a handler that receives a Throwable; both invoke methods forward to it.
 */
public final class InvokeOnCancel extends CancelHandler
{
    public final Function1<Throwable, Unit> handler;
    
    public InvokeOnCancel(final Function1<? super Throwable, Unit> handler) {
        // The stored handler is only ever called with a Throwable, which any Function1 accepting a
        // supertype of Throwable takes.
        this.handler = (Function1<Throwable, Unit>)handler;
    }
    
    @Override
    public Object invoke(final Object o) {
        // An argument that is not a Throwable throws ClassCastException. Null passes the cast.
        this.invoke((Throwable)o);
        return Unit.INSTANCE;
    }
    
    @Override
    public void invoke(final Throwable t) {
        this.handler.invoke(t);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("InvokeOnCancel[");
        sb.append(DebugStringsKt.getClassSimpleName(this.handler));
        sb.append('@');
        sb.append(DebugStringsKt.getHexAddress(this));
        sb.append(']');
        return sb.toString();
    }
}
