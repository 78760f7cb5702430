/*
 * Routes the generic merge entry points of a message builder to three abstract merge methods that
 * a concrete builder supplies. Whole-array merges pass offset 0 and the array's length, with or
 * without an extension registry.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class AbstractMessageBuilder<MessageType extends CachedSizeMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements Track {

	@Override
	public final Track mergeFrom(DataSource p1) {
		// A message of any other class fails here with IllegalArgumentException, before the cast
		// below could throw.
		if (!this.getDefaultInstanceForType().getClass().isInstance(p1)) {
			throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
		}
		return this.mergeFromMessage((CachedSizeMessage)p1);
	}

	@Override
	public final Track mergeFromArrayWithRegistry(byte[] p1, ExtensionRegistryLite p2) {
		return this.mergeFromBytesWithRegistry(p1, 0, p1.length, p2);
	}

	public abstract AbstractMessageBuilder mergeFromMessage(CachedSizeMessage p1);

	public abstract AbstractMessageBuilder mergeFromBytes(byte[] p1, int p2, int p3);

	public abstract AbstractMessageBuilder mergeFromBytesWithRegistry(byte[] p1, int p2, int p3, ExtensionRegistryLite p4);

	@Override
	public final Track mergeFromArray(byte[] p1) {
		return this.mergeFromBytes(p1, 0, p1.length);
	}
}
