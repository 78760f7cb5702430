package unnamed;

/**
 * Protobuf's decoding registers, which a message schema's merge from bytes fills.
 */
public final class DecoderRegisters {
}
