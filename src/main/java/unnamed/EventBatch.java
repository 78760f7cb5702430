/*
 * Protobuf-lite message holding two lists of long ids, a list of EventGroup messages and a list of
 * Event messages. Static mutators take the target batch explicitly and first swap any unmodifiable
 * list for a mutable copy, so an unmodifiable list, such as a shared empty one, is never written
 * into. dynamicMethod answers the base class's numbered requests for initialization state, schema,
 * a new instance, a new builder and the default instance. Getters return the internal lists
 * themselves rather than copies.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class EventBatch extends ProtoBaseMessage implements MessageLiteOrBuilder {
    /**
     * Built in the static block and registered with the base class under EventBatch.class.
     */
    private static final EventBatch DEFAULT_INSTANCE;
    /**
     * Fields start as the base class's empty lists; the copy-on-write steps replace them before
     * the first write.
     */
    private LongList primaryIds_ = ProtoBaseMessage.emptyLongList();
    private LongList secondaryIds_ = ProtoBaseMessage.emptyLongList();
    private ProtobufList groups_ = ProtoBaseMessage.emptyProtobufList();
    private ProtobufList events_ = ProtoBaseMessage.emptyProtobufList();

    static {
        EventBatch eventBatch = new EventBatch();
        DEFAULT_INSTANCE = eventBatch;
        ProtoBaseMessage.registerDefaultInstance(EventBatch.class, eventBatch);
    }

    public static void addAllPrimaryIds(EventBatch eventBatch, Iterable iterable) {
        LongList indexable = eventBatch.primaryIds_;
        // An unmodifiable list is replaced by a mutable copy that keeps the existing ids and then
        // receives the new ones.
        if (!indexable.isModifiable()) {
            eventBatch.primaryIds_ = ProtoBaseMessage.mutableCopy(indexable);
        }
        // Appends in iteration order after any entries already present.
        AbstractMessageLite.addAll(iterable, eventBatch.primaryIds_);
    }

    public static void addAllSecondaryIds(EventBatch eventBatch, Iterable iterable) {
        LongList indexable = eventBatch.secondaryIds_;
        if (!indexable.isModifiable()) {
            eventBatch.secondaryIds_ = ProtoBaseMessage.mutableCopy(indexable);
        }
        AbstractMessageLite.addAll(iterable, eventBatch.secondaryIds_);
    }

    public static void addAllGroups(EventBatch eventBatch, Iterable iterable) {
        eventBatch.ensureGroupsMutable();
        AbstractMessageLite.addAll(iterable, eventBatch.groups_);
    }

    /**
     * The index must lie within 0 to count-1, or the list's remove throws
     * IndexOutOfBoundsException.
     */
    public static void removeGroup(EventBatch eventBatch, int i) {
        eventBatch.ensureGroupsMutable();
        eventBatch.groups_.remove(i);
    }

    public static void addAllEvents(EventBatch eventBatch, Iterable iterable) {
        eventBatch.ensureEventsMutable();
        AbstractMessageLite.addAll(iterable, eventBatch.events_);
    }

    public static void removeEvent(EventBatch eventBatch, int i) {
        eventBatch.ensureEventsMutable();
        eventBatch.events_.remove(i);
    }

    /**
     * Copy-on-write guard shared by the group mutators; ensureEventsMutable does the same for
     * events.
     */
    public final void ensureGroupsMutable() {
        ProtobufList protoFieldList = this.groups_;
        if (!protoFieldList.isModifiable()) {
            this.groups_ = ProtoBaseMessage.mutableCopy(protoFieldList);
        }
    }

    public final void ensureEventsMutable() {
        ProtobufList protoFieldList = this.events_;
        if (!protoFieldList.isModifiable()) {
            this.events_ = ProtoBaseMessage.mutableCopy(protoFieldList);
        }
    }

    // Answers the base message's requests by operation code
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifts the one-based operation code to a zero-based index; code 2 and any code outside 1
        // to 6 fall through to null.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            // Code 1 answers with byte 1 whatever the fields contain.
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    if (methodIndex != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new EventBatchBuilder(null);
            }
            return new EventBatch();
        }
        // Field table passed to build the schema, naming EventGroup and Event as the element
        // classes of the two message lists.
        Object[] objects = {"", "", "", EventGroup.class, "", Event.class};
        return ProtoBaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    public static EventBatchBuilder newBuilder() {
        // Builders come from the default instance, which the static block creates when the class
        // loads.
        return (EventBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static EventBatch getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Swaps in the empty list instead of clearing in place, so a list handed out earlier by
     * getPrimaryIdsList keeps its entries.
     */
    public static void clearPrimaryIds(EventBatch eventBatch) {
        eventBatch.primaryIds_ = ProtoBaseMessage.emptyLongList();
    }

    public static void clearSecondaryIds(EventBatch eventBatch) {
        eventBatch.secondaryIds_ = ProtoBaseMessage.emptyLongList();
    }

    public final int getPrimaryIdsCount() {
        return this.primaryIds_.size();
    }

    public final EventGroup getGroups(int i) {
        return (EventGroup) this.groups_.get(i);
    }

    public final Event getEvents(int i) {
        return (Event) this.events_.get(i);
    }

    /**
     * Returns the internal list itself; a later mutable copy replaces the field, so a list
     * obtained earlier can stop reflecting changes.
     */
    public final List getGroupsList() {
        return this.groups_;
    }

    public final List getSecondaryIdsList() {
        return this.secondaryIds_;
    }

    public final List getEventsList() {
        return this.events_;
    }

    public final List getPrimaryIdsList() {
        return this.primaryIds_;
    }

    public final int getGroupsCount() {
        return this.groups_.size();
    }

    public final int getSecondaryIdsCount() {
        return this.secondaryIds_.size();
    }

    public final int getEventsCount() {
        return this.events_.size();
    }
}
