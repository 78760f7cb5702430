/*
 * Protobuf-lite builder for PayloadMessage whose one setter builds the given sub-builder and
 * stores the result as the payload's sub-message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public PayloadBuilder() {
        super(PayloadMessage.defaultInstance());
    }

    public final PayloadBuilder setSubMessage(SubMessageBuilder subMessage) {
        // Copy-on-write: after build has been called, the instance is copied before it is changed,
        // so a message already returned by build stays as it was.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        PayloadMessage.setSubMessage((PayloadMessage) super.instance, (SubMessage) subMessage.build());
        return this;
    }

    /**
     * The marker is ignored; this behaves like the no-argument constructor.
     */
    public PayloadBuilder(BuilderAccess marker) {
        super(PayloadMessage.defaultInstance());
    }
}
