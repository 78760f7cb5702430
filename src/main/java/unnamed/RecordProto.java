/*
 * Protobuf-lite message whose field presence lives in bitField0_ bits: timestamp 1, name 2,
 * description 4, count 8, score 32. Each static setter ORs in its bit, each clear method masks the
 * bit out and resets the value, and the has methods test the bit. dynamicMethod answers the base
 * class's requests for initialization state, message info, new instances, builders and the shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordProto extends ProtoBaseMessage implements MessageLiteOrBuilder {
    private static final RecordProto DEFAULT_INSTANCE;
    private double score_;
    private long timestamp_;
    private long count_;
    private int bitField0_;
    private String name_ = "";
    private String description_ = "";
    private float ratio_;

    static {
        // Registers the default instance with the base class when RecordProto first loads, so
        // newBuilder and dynamicMethod can rely on it.
        RecordProto defaultInstance = new RecordProto();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBaseMessage.registerDefaultInstance(RecordProto.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Shifts the method code down by one, so codes 1 to 6 select cases 0 to 5. Code 2 and any
        // unmatched code return null.
        int index = method - 1;
        switch (index) {
            case 0:
                // Always reports the message as initialized by returning byte 1, whatever the
                // field values are.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                return ProtoBaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RecordProto();
            case 4:
                return new RecordProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static final RecordProtoBuilder newBuilder() {
        return (RecordProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final RecordProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final void setScore(RecordProto message, double value) {
        message.bitField0_ |= 32;
        message.score_ = value;
    }

    public static final void clearScore(RecordProto message) {
        // -33 is ~32, so the AND clears only the score bit; a bitField0_ of 41 (32+8+1) becomes 9,
        // which keeps count and timestamp.
        message.bitField0_ &= -33;
        message.score_ = 0.0;
    }

    public static final void setCount(RecordProto message, long value) {
        message.bitField0_ |= 8;
        message.count_ = value;
    }

    public static final void clearCount(RecordProto message) {
        // -9 is ~8, so only the count bit is cleared and the other presence bits are kept.
        message.bitField0_ &= -9;
        message.count_ = 0L;
    }

    public static final void setTimestamp(RecordProto message, long value) {
        message.bitField0_ |= 1;
        message.timestamp_ = value;
    }

    public static final void setName(RecordProto message, String value) {
        // getClass() on a null value throws NullPointerException before any field changes, so a
        // null name is rejected and the message is left untouched.
        value.getClass();
        RecordProto target = message;
        target.bitField0_ |= 2;
        target.name_ = value;
    }

    public static final void setDescription(RecordProto message, String value) {
        // Same null rejection as setName, done before bit 4 is set.
        value.getClass();
        RecordProto target = message;
        target.bitField0_ |= 4;
        target.description_ = value;
    }

    public static final void clearDescription(RecordProto message) {
        message.bitField0_ &= -5;
        // Resets to the default instance's description rather than to a literal, so a cleared
        // message matches an unset one.
        message.description_ = getDefaultInstance().description_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getDescription() {
        return this.description_;
    }

    /**
     * True only when bit 32 is set, which only setScore does; clearScore removes it again.
     */
    public final boolean hasScore() {
        boolean result = true;
        if ((this.bitField0_ & 32) == 0) {
            result = false;
        }
        return result;
    }

    public final boolean hasCount() {
        boolean result = true;
        if ((this.bitField0_ & 8) == 0) {
            result = false;
        }
        return result;
    }

    public final boolean hasTimestamp() {
        boolean result = true;
        if ((this.bitField0_ & 1) == 0) {
            result = false;
        }
        return result;
    }

    public final boolean hasDescription() {
        boolean result = true;
        if ((this.bitField0_ & 4) == 0) {
            result = false;
        }
        return result;
    }

    public final double getScore() {
        return this.score_;
    }

    public final long getCount() {
        return this.count_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }
}
