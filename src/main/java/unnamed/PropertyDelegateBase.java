/*
 * Base for mutable Kotlin property references. The getter comes from the reflected property,
 * getDelegateValue reads the property on the given target through get, and ReflectionHelper
 * resolves getKotlinProperty.
 */
package unnamed;

import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty;

public abstract class PropertyDelegateBase extends MutablePropertyReference implements KMutableProperty {
    @Override
    public KMutableProperty.Getter getGetter() {
        return ((KMutableProperty)this.getReflected()).getGetter();
    }

    @Override
    public Object getDelegateValue(Object target) {
        return get(target);
    }

    @Override
    public KProperty getKotlinProperty() {
        return ReflectionHelper.getKotlinProperty(this);
    }

    public PropertyDelegateBase(Object object, Class ownerClass, String name, String signature, int flags) {
        super(object, ownerClass, name, signature, flags);
    }
}
