/*
 * Registers encoders for three record types with a Firebase encoder config builder. Encoding a
 * ByteSerializer2, MessagingClientEvent or MessagingClientEventExtension then goes to its matching
 * singleton encoder.
 */
package unnamed;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.messaging.reporting.MessagingClientEvent;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

public final class EventEncoderConfig implements Configurator {
    /**
     * Shared stateless instance; configure only writes into the builder it is given.
     */
    public static final Configurator INSTANCE = new EventEncoderConfig();

    @Override
    public final void configure(EncoderConfig<?> builder) {
        builder.registerEncoder(ByteSerializer2.class, ByteSerializerEncoder.INSTANCE);
        builder.registerEncoder(MessagingClientEvent.class, EventRecordEncoder.INSTANCE);
        builder.registerEncoder(MessagingClientEventExtension.class, EventRecordListEncoder.INSTANCE);
    }
}
