package unnamed;

public interface Indexable extends ProtoFieldList {
  Indexable withOffset(int offset);
  long getLongAt(int position);
}
