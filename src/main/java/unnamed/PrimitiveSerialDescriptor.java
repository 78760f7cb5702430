/*
 * Describes a serializable type that has only a name and a kind, and no elements. Every element
 * lookup throws IllegalStateException through throwElementsUnsupported. Nullability, annotations
 * and inline status come from the interface's default implementations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.KotlinNothingValueException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveSerialDescriptor implements SerialDescriptor {
    public final SerialKind kind;
    public final String serialName;

    public PrimitiveSerialDescriptor(String serialName, SerialKind kind) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public SerialKind getKind() {
        return this.kind;
    }

    /**
     * Always throws. The Void return type lets callers place it where a value would be expected.
     */
    public final Void throwElementsUnsupported() {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public boolean isNullable() {
        return SerialDescriptor.DefaultImpls.isNullable(this);
    }

    @Override
    public int getElementIndex(String name) {
        // A null name fails here with NullPointerException, before the unsupported-elements error.
        Intrinsics.checkNotNullParameter(name, "name");
        throwElementsUnsupported();
        // Never reached, since the helper always throws. It only lets the method end without
        // returning a value.
        throw new KotlinNothingValueException();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return SerialDescriptor.DefaultImpls.getAnnotations(this);
    }

    @Override
    public int getElementsCount() {
        // Zero matches the element methods throwing for any index, so callers that loop up to this
        // count never reach them.
        return 0;
    }

    @Override
    public String getElementName(int index) {
        throwElementsUnsupported();
        throw new KotlinNothingValueException();
    }

    @Override
    public boolean isInline() {
        return SerialDescriptor.DefaultImpls.isInline(this);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        throwElementsUnsupported();
        throw new KotlinNothingValueException();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        throwElementsUnsupported();
        throw new KotlinNothingValueException();
    }

    @Override
    public boolean isElementOptional(int index) {
        throwElementsUnsupported();
        throw new KotlinNothingValueException();
    }

    @Override
    public String toString() {
        // For serialName "Price" this yields PrimitiveDescriptor(Price).
        return "PrimitiveDescriptor(" + getSerialName() + ")";
    }
}
