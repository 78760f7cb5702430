/*
 * A shared context element whose base is built with a null argument.
 */
package unnamed;

public final class EmptyContextElement extends ContextElementBase {
  public static final EmptyContextElement INSTANCE = new EmptyContextElement();

  public EmptyContextElement() {
    super(null);
  }
};
