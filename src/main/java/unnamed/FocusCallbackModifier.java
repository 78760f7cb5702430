package unnamed;

public final class FocusCallbackModifier implements a44, mp4 {
    public Function1<? super ed3, Unit> callback;
    public ed3 coordinates;

    /**
     * Reports the stored coordinates only when r() is true and a callback is set; otherwise it
     * does nothing.
     */
    public final void notifyFocusedBounds() {
        ed3 coordinates2 = this.coordinates;
        if (coordinates2 != null) {
            Intrinsics.d(coordinates2);
            if (coordinates2.r()) {
                Function1<? super ed3, Unit> function1 = this.callback;
                if (function1 != null) {
                    function1.D(this.coordinates);
                }
            }
        }
    }

    @Override
    public void H(ed3 coordinates) {
        Intrinsics.f(coordinates, "coordinates");
        // Stored even when r() is false, and in that case the callback receives null.
        this.coordinates = coordinates;
        if (coordinates.r()) {
            notifyFocusedBounds();
            return;
        }
        Function1<? super ed3, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.D(null);
        }
    }

    @Override
    public void e(f44 localConsumer) {
        Function1<? super ed3, Unit> function1;
        Intrinsics.f(localConsumer, "scope");
        // When the callback goes from set to null, the old one receives null once before it is
        // dropped; a callback replaced by another gets no null.
        Function1<? super ed3, Unit> function12 = (Function1<? super ed3, Unit>) localConsumer.a(z92.a());
        if (function12 == null && (function1 = this.callback) != null) {
            function1.D(null);
        }
        this.callback = function12;
    }

    @Override
    public x34 B(x34 other) {
        return w34.a(this, other);
    }

    @Override
    public Object F(Object initial, zg2 operation) {
        return y34.c(this, initial, operation);
    }

    @Override
    public boolean J(Function1 predicate) {
        return y34.a(this, predicate);
    }

    @Override
    public Object v0(Object initial, zg2 operation) {
        return y34.b(this, initial, operation);
    }
}
