package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.IntList;

/**
 * The message ValuesBuilder builds, with the one field its setters fill: a repeated int of values
 * (field 1; its message info written for that one field, as no file shows the message's).
 */
public final class ValuesMessage extends ProtoBaseMessage {
    private static final ValuesMessage DEFAULT_INSTANCE = new ValuesMessage();
    private IntList values = emptyIntList();

    static {
        registerDefaultInstance(ValuesMessage.class, DEFAULT_INSTANCE);
    }

    public static ValuesMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void ensureValuesMutable() {
        if (!values.isModifiable()) {
            values = mutableCopy(values);
        }
    }

    public static void addValue(ValuesMessage message, int value) {
        message.ensureValuesMutable();
        message.values.addInt(value);
    }

    public static void addAllValues(ValuesMessage message, Iterable iterable) {
        message.ensureValuesMutable();
        AbstractMessageLite.addAll(iterable, message.values);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0016",
                        new Object[] {"values"});
            case 3:
                return new ValuesMessage();
            case 4:
                return new ValuesBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
