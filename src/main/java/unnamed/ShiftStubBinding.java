/*
 * Wraps an inflated shift_stub whose root is itself the StubView, so bind casts the root and
 * stores it as both rootView and content.
 */
package unnamed;

import android.view.View;

import com.evtevex.core.presentationlayer.views.implementations.StubView;

import java.util.Objects;

/**
 * Binding of shift_stub: the shift screen's stub, whose root is its only view.
 */
public final class ShiftStubBinding {
    public final StubView rootView;

    public final StubView content;

    public ShiftStubBinding(StubView rootView, StubView content) {
        this.rootView = rootView;
        this.content = content;
    }

    public StubView getRoot() {
        return rootView;
    }

    public static ShiftStubBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root of another type throws ClassCastException here; a null root has already failed
        // above.
        StubView content = (StubView) rootView;
        return new ShiftStubBinding(content, content);
    }
}
