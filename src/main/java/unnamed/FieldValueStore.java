package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FieldValueStore {

    public final Map<Integer, ChartState> entries;

    /**
     * Returns Unit.INSTANCE only when the field has an entry with an onSelect handler.
     * Otherwise it returns null and invokes nothing.
     */
    public final Unit submitValue(int fieldId, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ChartState entry = this.entries.get(fieldId);
        if (entry != null) {
            Function1<String, Unit> onSelect = entry.getOnSelect();
            if (onSelect != null) {
                onSelect.invoke(value);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    public FieldValueStore() {
        // LinkedHashMap keeps entries in insertion order when iterated.
        this.entries = new LinkedHashMap<>();
    }

    public final Map<Integer, ChartState> getEntries() {
        return this.entries;
    }
}
