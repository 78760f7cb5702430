package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultRequestHandler extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    /**
     * Only the default instance reaches the superclass constructor.
     */
    public DefaultRequestHandler(final BuilderAccess marker) {
        super(DefaultRequestMessage.defaultInstance());
    }
}
