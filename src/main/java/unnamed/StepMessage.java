package unnamed;

/** An element message of ProtoListMessage's list: no file shows its fields or reads a member of it. */
public final class StepMessage {
}
