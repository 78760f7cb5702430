/*
 * Encodes the extension by adding its event under a tag-1 descriptor built with
 * EventRecordEncoder's field helper. The event goes in as an object, so the context encodes it
 * with the encoder registered for its type and nests it as a message.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import java.io.IOException;

/** Writes the extension: its one event, tag 1. */
final class EventRecordListEncoder implements ObjectEncoder<MessagingClientEventExtension> {
    static final EventRecordListEncoder INSTANCE = new EventRecordListEncoder();

    private static final FieldDescriptor MESSAGING_CLIENT_EVENT = EventRecordEncoder.field("messagingClientEvent", 1);

    @Override
    public void encode(MessagingClientEventExtension extension, ObjectEncoderContext context) throws IOException {
        context.add(MESSAGING_CLIENT_EVENT, extension.getMessagingClientEventInternal());
    }
}
