/*
 * Turns a MessagingClientEvent into fields for a Firebase encoder context. Each static descriptor
 * pairs a field name with an AtProtobuf tag built by field, and encode hands each getter's value
 * to the context under its descriptor. The encoder holds no state, so the single INSTANCE can be
 * registered and shared. EventRecordListEncoder uses the same field helper, so both encoders
 * attach tags the same way.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.messaging.reporting.MessagingClientEvent;
import java.io.IOException;

/**
 * Writes a messaging client event as its protobuf message, field by field in tag order; the enums
 * go as their numbers.
 */
final class EventRecordEncoder implements ObjectEncoder<MessagingClientEvent> {
    /**
     * encode reads only its arguments and the static descriptors, so this one instance serves
     * every call.
     */
    static final EventRecordEncoder INSTANCE = new EventRecordEncoder();

    /**
     * The name labels the descriptor. The tag inside the AtProtobuf property is the field number
     * written on the wire, so changing a tag changes what a reader decodes for that field.
     */
    static FieldDescriptor field(String name, int tag) {
        return FieldDescriptor.builder(name).withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    /**
     * Tags run from 1 to 15 with no gaps or repeats. Each must match the field number of the same
     * name in the message the reader expects.
     */
    private static final FieldDescriptor PROJECT_NUMBER = field("projectNumber", 1);
    private static final FieldDescriptor MESSAGE_ID = field("messageId", 2);
    private static final FieldDescriptor INSTANCE_ID = field("instanceId", 3);
    private static final FieldDescriptor MESSAGE_TYPE = field("messageType", 4);
    private static final FieldDescriptor SDK_PLATFORM = field("sdkPlatform", 5);
    private static final FieldDescriptor PACKAGE_NAME = field("packageName", 6);
    private static final FieldDescriptor COLLAPSE_KEY = field("collapseKey", 7);
    private static final FieldDescriptor PRIORITY = field("priority", 8);
    private static final FieldDescriptor TTL = field("ttl", 9);
    private static final FieldDescriptor TOPIC = field("topic", 10);
    private static final FieldDescriptor BULK_ID = field("bulkId", 11);
    private static final FieldDescriptor EVENT = field("event", 12);
    private static final FieldDescriptor ANALYTICS_LABEL = field("analyticsLabel", 13);
    private static final FieldDescriptor CAMPAIGN_ID = field("campaignId", 14);
    private static final FieldDescriptor COMPOSER_LABEL = field("composerLabel", 15);

    @Override
    public void encode(MessagingClientEvent event, ObjectEncoderContext context) throws IOException {
        context.add(PROJECT_NUMBER, event.getProjectNumber());
        context.add(MESSAGE_ID, event.getMessageId());
        context.add(INSTANCE_ID, event.getInstanceId());
        // getNumber gives the enum's protobuf number, so the context receives an int rather than
        // the enum object.
        context.add(MESSAGE_TYPE, event.getMessageType().getNumber());
        context.add(SDK_PLATFORM, event.getSdkPlatform().getNumber());
        context.add(PACKAGE_NAME, event.getPackageName());
        context.add(COLLAPSE_KEY, event.getCollapseKey());
        context.add(PRIORITY, event.getPriority());
        context.add(TTL, event.getTtl());
        context.add(TOPIC, event.getTopic());
        context.add(BULK_ID, event.getBulkId());
        context.add(EVENT, event.getEvent().getNumber());
        context.add(ANALYTICS_LABEL, event.getAnalyticsLabel());
        context.add(CAMPAIGN_ID, event.getCampaignId());
        context.add(COMPOSER_LABEL, event.getComposerLabel());
    }
}
