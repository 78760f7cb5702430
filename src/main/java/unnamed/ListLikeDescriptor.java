/*
 * Describes a list-like collection for kotlinx.serialization: one element descriptor shared by
 * every position, elements named by their decimal index, and a serial name supplied by the
 * subclass through a(). Equality and hashing combine the element descriptor with that name, so two
 * descriptors with the same element but different names differ.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * The descriptor of a list-like collection (kotlinx.serialization's ListLikeDescriptor, which Java
 * can't extend): one element kind, the items, named by their index; a() is the serial name.
 */
public abstract class ListLikeDescriptor implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    public ListLikeDescriptor(SerialDescriptor elementDescriptor, DefaultConstructorMarker marker) {
        this.elementDescriptor = elementDescriptor;
    }

    public abstract String a();

    @Override
    public String getSerialName() {
        return a();
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        // Reports one element because all items share a descriptor. The indices passed to the
        // element methods are item positions and are not bounded by this count.
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        // Reverses getElementName: "3" gives 3, and "-1" parses to -1, which is returned
        // unchecked. A non-numeric name such as "x" throws IllegalArgumentException.
        Integer index = StringsKt.toIntOrNull(name);
        if (index == null) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
        return index;
    }

    @Override
    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        checkIndex(index);
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return elementDescriptor;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    /**
     * Only negative indices fail, since a list may be any length. For example, index 5 passes, and
     * getElementDescriptor(5) returns elementDescriptor.
     */
    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListLikeDescriptor)) return false;
        ListLikeDescriptor that = (ListLikeDescriptor) other;
        // Compares through getSerialName, so two subclasses with equal a() results and equal
        // element descriptors are equal even when their classes differ.
        return elementDescriptor.equals(that.elementDescriptor) && getSerialName().equals(that.getSerialName());
    }

    @Override
    public int hashCode() {
        return elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }

    @Override
    public String toString() {
        return getSerialName() + "(" + elementDescriptor + ")";
    }
}
