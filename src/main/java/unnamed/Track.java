package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * The builder side of DataSource (protobuf-lite's MessageLite.Builder), with the members that
 * AbstractMessageBuilder implements and calls.
 */
public interface Track {
    Track mergeFrom(DataSource message);

    Track mergeFromArray(byte[] data);

    Track mergeFromArrayWithRegistry(byte[] data, ExtensionRegistryLite registry);

    DataSource getDefaultInstanceForType();
}
