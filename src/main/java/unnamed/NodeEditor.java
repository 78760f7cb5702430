/*
 * Declares index-based insert, set, remove and move operations on nodes of type N, together with
 * undo, redo and a current node.
 */
package unnamed;

public interface NodeEditor<N> {

  N current();

  void insert(int index, N node);

  void add(N node);

  void set(int index, N node);

  void clear();

  void removeLast();

  void removeRange(int fromIndex, int toIndex);

  void moveRange(int fromIndex, int toIndex, int count);

  void undo();

  void redo();
}
