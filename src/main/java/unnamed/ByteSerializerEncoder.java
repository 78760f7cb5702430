/*
 * A Firebase encoders ObjectEncoder that writes one field, the holder's codec, under the
 * descriptor built once from the name messagingClientEventExtension. It keeps no state, so the
 * single INSTANCE serves every call.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** Writes the encoder's holder: its extension, tag 1. */
final class ByteSerializerEncoder implements ObjectEncoder<ByteSerializer2> {
    static final ByteSerializerEncoder INSTANCE = new ByteSerializerEncoder();

    private static final FieldDescriptor MESSAGING_CLIENT_EVENT_EXTENSION = EventRecordEncoder.field("messagingClientEventExtension", 1);

    @Override
    public void encode(ByteSerializer2 holder, ObjectEncoderContext context) throws IOException {
        context.add(MESSAGING_CLIENT_EVENT_EXTENSION, holder.getCodec());
    }
}
