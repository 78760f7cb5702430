/*
 * Immutable Event holding a nullable integer code, a required payload and a required priority,
 * with value-based equals, hashCode and toString.
 */
package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import java.util.Objects;

public final class EventValue<T> extends Event<T> {

    public final Integer code;
    public final T payload;
    public final Priority priority;

    /**
     * code may be null. A null payload or priority fails here with NullPointerException carrying
     * the given message.
     */
    public EventValue(Integer code, T payload, Priority priority) {
        this.code = code;
        this.payload = Objects.requireNonNull(payload, "Null payload");
        this.priority = Objects.requireNonNull(priority, "Null priority");
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Equality accepts any Event and compares through its getters, so another
        // implementation with the same code, payload and priority is equal to this one.
        if (!(other instanceof Event)) {
            return false;
        }
        Event<?> that = (Event<?>) other;
        // Null-aware comparison of code: two null codes match, and a null against a non-null does
        // not.
        if (this.code == null ? that.getCode() != null : !this.code.equals(that.getCode())) {
            return false;
        }
        return this.payload.equals(that.getPayload()) && this.priority.equals(that.getPriority());
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's
        // hash, with a null code adding 0. So two EventValues equal by equals get the same hash.
        // Example: with a null code, h is 1000003 after the second step.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.code == null ? 0 : this.code.hashCode();
        h$ *= 1000003;
        h$ ^= this.payload.hashCode();
        h$ *= 1000003;
        h$ ^= this.priority.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
