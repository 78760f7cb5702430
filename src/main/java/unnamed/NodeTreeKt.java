package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class NodeTreeKt {
  /**
   * Follows the active children down from this node and returns the node that is itself active,
   * or null when this node is inactive.
   */
  public static final ScreenNode findActiveLeaf(ScreenNode node) {
    // Active and Captured return the node itself; the two parent states descend through
    // getActiveChild.
    ScreenNodeState state = node.getState();
    switch (state) {
      case Active:
      case Captured:
        break;
      case ActiveParent:
      case DeactivatedParent: {
        ScreenNode child = node.getActiveChild();
        if (child != null) {
          node = findActiveLeaf(child);
          if (node != null) {
            break;
          }
        }
        // Reached when a parent has no active child, or its child's subtree ends in Deactivated or
        // Inactive. A parent state must lead to an active leaf.
        throw new IllegalStateException("no child");
      }
      case Deactivated:
      case Inactive:
        node = null;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return node;
  }

  /** Notifies this node and then, recursively, all of its children. */
  public static final void walkChildren(ScreenNode node) {
    // Pre-order: a node is notified before any of its children. Recursion depth equals tree depth.
    ScreenLifecycle.notifyVisited(node);
    z64<ScreenNode> children = node.getChildren();
    int size = children.p();
    if (size > 0) {
      int index = 0;
      // Only the first size entries of content are visited.
      Object[] content = children.n();
      do {
        walkChildren((ScreenNode) content[index]);
      } while (++index < size);
    }
  }

  public static final ScreenNode resolveActiveNode(ScreenNode node) {
    return findActiveLeaf(node);
  }

  public static final void walkTree(ScreenNode node) {
    walkChildren(node);
  }
}
