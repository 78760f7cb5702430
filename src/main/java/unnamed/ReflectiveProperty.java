/*
 * Abstract property reference that passes its constructor data to BasePropertyReference and
 * answers getter, delegate and owner queries. The getter comes from the reflected form cast to
 * ReceiverProperty. The delegate is the value read with get on the given receiver. The owner comes
 * from ReflectionHelper.mutableProperty0.
 */
package unnamed;

public abstract class ReflectiveProperty extends BasePropertyReference implements ReceiverProperty {

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectedProperty.Accessor getGetter() {
        // The cast throws ClassCastException if the reflected object is not a ReceiverProperty.
        return ((ReceiverProperty) getReflected()).getGetter();
    }

    @Override
    public Object getDelegate(Object receiver) {
        return get(receiver);
    }

    @Override
    public ReflectedCallable getOwner() {
        return ReflectionHelper.mutableProperty0(this);
    }
}
