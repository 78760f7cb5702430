/*
 * Protobuf-lite message holding a version int tracked by a presence bit, two boolean fields, and
 * two repeated message fields, steps and hints. A shared default instance is created and
 * registered with the base class at class load, and dynamicMethod is the hook that returns message
 * info, new instances, builders or that default. The static index setters replace an unmodifiable
 * list with a mutable copy before writing, so the initial shared empty list is never written to.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class ProtoListMessage extends ProtoBaseMessage implements MessageLiteOrBuilder {
    /**
     * Created and registered in the static block; returned by getDefaultInstance and by
     * dynamicMethod.
     */
    private static final ProtoListMessage DEFAULT_INSTANCE;
    /**
     * Presence bits; bit 0 (value 1) records whether version was set, read by hasVersion.
     */
    private int bitField0;
    private int version;
    private boolean enabled;
    private boolean visible;
    /**
     * Both repeated fields start as the base class's empty list and are swapped for a mutable copy
     * on the first indexed write.
     */
    private ProtobufList steps = ProtoBaseMessage.emptyProtobufList();
    private ProtobufList hints = ProtoBaseMessage.emptyProtobufList();

    static {
        var defaultInstance = new ProtoListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBaseMessage.registerDefaultInstance(ProtoListMessage.class, defaultInstance);
    }

    public static void setStepAt(ProtoListMessage instance, int index, StepMessage value) {
        // getClass() throws NullPointerException for a null value before any list is touched.
        value.getClass();
        ProtobufList proto = instance.steps;
        if (!proto.isModifiable()) {
            // Copy-on-write: an unmodifiable list, such as the initial empty one, is replaced by a
            // mutable copy before set.
            instance.steps = ProtoBaseMessage.mutableCopy(proto);
        }
        // set replaces an existing element, so index must lie in 0..getStepCount()-1.
        instance.steps.set(index, value);
    }

    public static void setHintAt(ProtoListMessage instance, int index, ItemsMessage value) {
        value.getClass();
        ProtobufList fieldList = instance.hints;
        if (!fieldList.isModifiable()) {
            // Same copy-on-write rule as for steps.
            instance.hints = ProtoBaseMessage.mutableCopy(fieldList);
        }
        instance.hints.set(index, value);
    }

    @Override
    public final Object dynamicMethod(int method, Object info, Object defaultInstance) {
        Object result;
        // The code is shifted down by one, so method 1 lands on case 0 and method 4 on case 3,
        // which returns a new empty message.
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 2:
                Object[] objects = new Object[]{"", "", "", StepMessage.class, "", ItemsMessage.class, "", ""};
                result = ProtoBaseMessage.newMessageInfo(getDefaultInstance(), "", objects);
                break;
            case 3:
                result = new ProtoListMessage();
                break;
            case 4:
                // A builder created for each request, not shared.
                result = new MessageBuilder(null);
                break;
            case 5:
                result = getDefaultInstance();
                break;
            // Codes with no case, including the one mapping to 1, yield null.
            default:
                result = null;
                break;
        }

        return result;
    }

    public static ProtoListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ItemsMessage getHintAt(int index) {
        return (ItemsMessage) this.hints.get(index);
    }

    public final StepMessage getStepAt(int index) {
        return (StepMessage) this.steps.get(index);
    }

    /**
     * Returns the held list itself; after a later copy-on-write, an earlier returned reference no
     * longer reflects this field.
     */
    public final List getHintsList() {
        return this.hints;
    }

    public final List getStepsList() {
        return this.steps;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 1) != 0;
    }

    /**
     * Read hasVersion first to tell an explicit value from the field's default.
     */
    public final int getVersion() {
        return this.version;
    }

    public final int getHintCount() {
        return this.hints.size();
    }

    public final int getStepCount() {
        return this.steps.size();
    }
}
