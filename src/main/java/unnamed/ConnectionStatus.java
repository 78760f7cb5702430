package unnamed;

/** A shared service binding's state, as ServiceConnectionState keeps it; nothing reads it through this type. */
public interface ConnectionStatus {
}
