package unnamed;

public abstract class BaseCallableReference extends kotlin.jvm.internal.PropertyReference
{
    /**
     * Forwards all five arguments unchanged to PropertyReference.
     */
    public BaseCallableReference(final Object o, final Class clazz, final String s, final String s2, final int n) {
        super(o, clazz, s, s2, n);
    }
}
