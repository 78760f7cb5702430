/*
 * Single-method contract mapping a ScriptValue to a Context2.
 */
package unnamed;

public interface ResponseMapper {
    Context2 map(ScriptValue scriptValue);
}
