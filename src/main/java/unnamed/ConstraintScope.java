package unnamed;

/**
 * constraintlayout-compose's base layout scope: its anchors.
 */
public abstract class ConstraintScope {

    /**
     * An edge of a reference: the reference's id (a()) and the edge's index (b()) in the target
     * column of ConstraintAnchors' tables.
     */
    public static final class Anchor {
        private final Object id;
        private final int index;

        public Anchor(Object id, int index) {
            this.id = id;
            this.index = index;
        }

        public final Object a() {
            return id;
        }

        public final int b() {
            return index;
        }
    }
}
