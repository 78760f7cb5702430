/*
 * Accumulates one filter's evaluation state per index and turns it into a FilterResult. updateWith
 * folds each FilterOutcome into two BitSets (result and mask), a map holding the latest timestamp
 * per index and a map of per-index lists of event timestamps, both divided by 1000. buildResult
 * snapshots these into the current EventBatch and attaches the earlier batch as previous state
 * when there is one. One constructor starts empty and marks the state initial; the other restores
 * it from stored bits, timestamps and single event values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FilterState {
    public final FilterProcessor owner;
    public String appId;
    public boolean isInitial;
    public BitSet resultBits;
    public BitSet resultMaskBits;
    public Map eventValues;

    public Map timestamps;

    /**
     * Batch the state was restored from; it is null for state built by the three-argument
     * constructor, and then buildResult sets no previous state.
     */
    public EventBatch state;

    public final FilterResult buildResult(int id) {
        FilterResultBuilder builder = FilterResult.newBuilder();
        builder.setId(id);
        builder.setInitial(this.isInitial);

        EventBatch eventBatch = this.state;
        if (eventBatch != null) {
            builder.setPreviousState(eventBatch);
        }

        EventBatchBuilder batchBuilder = EventBatch.newBuilder();
        batchBuilder.setResultBits(BitSetUtils.toLongs(this.resultBits));
        batchBuilder.setResultMaskBits(BitSetUtils.toLongs(this.resultMaskBits));

        Map timestampMap = this.timestamps;
        ArrayList timestampEntries;
        // A null timestamps map adds no timestamp entries at all, and indexes whose stored value
        // is null are skipped.
        if (timestampMap == null) {
            timestampEntries = null;
        } else {
            timestampEntries = new ArrayList(timestampMap.size());
            for (Integer key : (Set<Integer>) this.timestamps.keySet()) {
                int index = key.intValue();
                Long timestamp = (Long) this.timestamps.get(key);
                if (timestamp != null) {
                    TimestampEntryBuilder entryBuilder = TimestampEntry.newBuilder();
                    entryBuilder.setIndex(index);
                    entryBuilder.setTimestamp(timestamp);
                    timestampEntries.add((TimestampEntry) entryBuilder.build());
                }
            }
        }
        if (timestampEntries != null) {
            batchBuilder.addAllTimestamps(timestampEntries);
        }
        Map valuesMap = this.eventValues;
        List valueEntries;
        // A null values map still yields an empty list, so addAllEventValues runs either way.
        if (valuesMap == null) {
            valueEntries = Collections.emptyList();
        } else {
            ArrayList entries = new ArrayList(valuesMap.size());
            for (Integer key : (Set<Integer>) this.eventValues.keySet()) {
                EventValuesBuilder valuesBuilder = EventValues.newBuilder();
                // The key is set as the entry's index, and the values are sorted first, so the
                // order does not depend on insertion.
                valuesBuilder.setIndex(key.intValue());
                List values = (List) this.eventValues.get(key);
                if (values != null) {
                    // Sorting happens in place on the stored list, so the state's own list stays
                    // sorted after a result is built.
                    Collections.sort(values);
                    valuesBuilder.addAllValues(values);
                }
                entries.add((EventValues) valuesBuilder.build());
            }
            valueEntries = entries;
        }
        batchBuilder.addAllEventValues(valueEntries);

        builder.setCurrentState(batchBuilder);
        return (FilterResult) builder.build();
    }

    public final void updateWith(FilterOutcome outcome) {
        Integer index = outcome.getIndex();

        // A null flag leaves its bit untouched, so one outcome can update the mask bit, the result
        // bit, both or neither.
        Boolean maskResult = outcome.maskResult;
        if (maskResult != null) {
            this.resultMaskBits.set(index, maskResult);
        }

        Boolean result = outcome.result;
        if (result != null) {
            this.resultBits.set(index, result);
        }

        if (outcome.timestamp != null) {
            Long previous = (Long) this.timestamps.get(index);
            // Integer division by 1000 truncates, and only a strictly larger value replaces the
            // stored one: with 5 stored, 5999 gives 5 and is ignored, while 6000 gives 6 and
            // replaces it.
            long value = outcome.timestamp / 1000;
            if (previous == null || value > previous.longValue()) {
                this.timestamps.put(index, value);
            }
        }

        if (outcome.eventTimestamp != null) {
            List list = (List) this.eventValues.get(index);
            // The list is created on first use for an index and stored in the map, so later
            // outcomes for that index append to the same list.
            if (list == null) {
                list = new ArrayList();
                this.eventValues.put(index, list);
            }
            if (outcome.clearsValues()) {
                list.clear();
            }

            FlagState.ensureLoaded();
            // With the unique-timestamps flag on and clearsValuesWhenUnique true, the list is
            // emptied, so only the new value remains.
            if ((this.owner.host.getConfig())
                    .isEnabled(this.appId, ResultMapper.UNIQUE_EVENT_TIMESTAMPS) && outcome.clearsValuesWhenUnique()) {
                list.clear();
            }

            FlagState.ensureLoaded();
            // With the flag on, a value already in the list is not added again: list [5] and event
            // 5400 give 5, so the list stays [5]; with the flag off it becomes [5, 5].
            if ((this.owner.host.getConfig())
                    .isEnabled(this.appId, ResultMapper.UNIQUE_EVENT_TIMESTAMPS)) {
                Long value = Long.valueOf(outcome.eventTimestamp / 1000);
                if (!list.contains(value)) {
                    list.add(value);
                }
            } else {
                list.add(Long.valueOf(outcome.eventTimestamp / 1000));
            }
        }
    }

    /**
     * Restores state: the given BitSets and timestamps map are kept by reference, so later updates
     * write into them, while each initial value becomes a one-element list in a fresh map.
     */
    public FilterState(FilterProcessor owner,
                       String appId,
                       EventBatch eventBatch,
                       BitSet resultBits,
                       BitSet resultMaskBits,
                       Map timestamps,
                       Map initialValues,
                       FilterStateTag tag) {
        this.owner = owner;
        this.appId = appId;
        this.resultBits = resultBits;
        this.resultMaskBits = resultMaskBits;
        this.timestamps = timestamps;
        this.eventValues = new CompactArrayMap();
        for (Integer key : (Set<Integer>) initialValues.keySet()) {
            ArrayList values = new ArrayList();
            values.add((Long) initialValues.get(key));
            this.eventValues.put(key, values);
        }
        this.isInitial = false;
        this.state = eventBatch;
    }


    public FilterState(FilterProcessor owner, String appId, FilterStateTag tag) {
        this.owner = owner;
        this.appId = appId;
        this.isInitial = true;
        this.resultBits = new BitSet();
        this.resultMaskBits = new BitSet();
        this.timestamps = new CompactArrayMap();
        this.eventValues = new CompactArrayMap();
    }

    public static BitSet getResultBits(FilterState filterState) {
        return filterState.resultBits;
    }

}
