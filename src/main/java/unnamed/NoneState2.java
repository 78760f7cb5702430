/*
 * Stateless BaseModel subclass, exposed as one shared singleton INSTANCE.
 */
package unnamed;

public final class NoneState2 extends BaseModel {
    public static final NoneState2 INSTANCE = new NoneState2();

    public NoneState2() {
        super();
    }
}
