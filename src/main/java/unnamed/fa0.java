package unnamed;

/** A bring-into-view modifier a requester holds while it is in the composition. */
public final class fa0 {
}
