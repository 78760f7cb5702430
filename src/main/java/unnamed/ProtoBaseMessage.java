package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of the protobuf-lite message copies: protobuf-javalite's GeneratedMessageLite, whose
 * requests the copies answer by number (MethodToInvoke's ordinal plus one, as R8 left them).
 */
public abstract class ProtoBaseMessage extends GeneratedMessageLite {
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1, arg0, arg1);
    }
}
