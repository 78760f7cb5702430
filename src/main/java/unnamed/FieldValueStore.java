package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FieldValueStore {

    public final Map<Integer, ChartState> entries;

    /**
     * Returns UnitResult.INSTANCE only when the field has an entry with an onSelect handler.
     * Otherwise it returns null and invokes nothing.
     */
    public final UnitResult submitValue(int fieldId, String value) {
        NullChecks.checkParameter(value, "value");
        ChartState entry = this.entries.get(fieldId);
        if (entry != null) {
            OneArgFunction<String, UnitResult> onSelect = entry.getOnSelect();
            if (onSelect != null) {
                onSelect.invoke(value);
                return UnitResult.INSTANCE;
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
