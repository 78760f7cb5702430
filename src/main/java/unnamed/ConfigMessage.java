/*
 * Protobuf-lite message holding a type, a name, a repeated list of entries and a flag, with
 * presence of the three singular fields tracked in bitField. The static block registers the
 * default instance by class, and dynamicMethod answers the runtime's requests with a constant,
 * message info, a new message, a new builder or that default instance.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class ConfigMessage extends ProtoBaseMessage implements MessageLiteOrBuilder {
    /**
     * Presence bits: 1 for type, 2 for name, 4 for flag; entries, being repeated, has no bit and
     * is read by size.
     */
    private int bitField;
    private int type;
    private String name = "";
    /**
     * Starts as the shared empty protobuf list.
     */
    private ProtobufList entries = emptyProtobufList();
    private boolean flag;
    private static final ConfigMessage defaultInstance;

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the same singleton as getDefaultInstance.
     */
    public static ConfigMessage getInstance() {
        return defaultInstance;
    }

    static {
        ConfigMessage instance = new ConfigMessage();
        defaultInstance = instance;
        ProtoBaseMessage.registerDefaultInstance(ConfigMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i, Object value, Object object) {
        // The request code is shifted down by one before matching.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String method = "";
                Object[] objectArray = new Object[]{"", method, TypeVerifier.INSTANCE, "", method, ""};
                return ProtoBaseMessage.newMessageInfo(defaultInstance, "", objectArray);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return defaultInstance;
        }
        // Codes without a case, including the one that lands on 1, return null.
        return null;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Raw List view of the entries; getEntriesCount gives its size.
     */
    public final List getEntries() {
        return this.entries;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final boolean hasFlag() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasType() {
        return (this.bitField & 1) != 0;
    }

    // An unknown type number maps to 1
    public final int getType() {
        // Stored as a raw wire number and mapped through TypeNumbers on every read; hasType, not
        // this result, tells whether a type was set.
        int i = TypeNumbers.fromNumber(this.type);
        return i == 0 ? 1 : i;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }
}
