/*
 * Protobuf list contract that adds withOffset and reading a long value by position.
 */
package unnamed;

public interface Indexable extends com.google.protobuf.Internal.ProtobufList {
  Indexable withOffset(int offset);
  long getLongAt(int position);
}
