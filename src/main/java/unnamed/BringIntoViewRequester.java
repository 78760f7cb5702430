package unnamed;

/** Compose's bring-into-view requester (foundation 1.0 has none); BringIntoViewEffect casts it to BringIntoViewRequesterImpl. */
public interface BringIntoViewRequester {
}
