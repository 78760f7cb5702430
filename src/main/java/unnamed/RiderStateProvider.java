/*
 * Interface exposing a readiness flag, a protobuf message payload and a status.
 */
package unnamed;

public interface RiderStateProvider {
    boolean isReady();

    com.google.protobuf.MessageLite getPayload();

    ProtoSyntax getStatus();
}
