/*
 * Protobuf-lite builder whose starting message is the default SessionMessage instance; the
 * constructor does not read its session argument.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewModelImpl extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ViewModelImpl(BuilderAccess session) {
        super(SessionMessage.getDefaultInstance());
    }
}
