/*
 * Common interface for script runtime values. It shares singletons for undefined, null, true,
 * false and the empty string, and ControlValue markers for continue, break and return. Values
 * convert to boolean, number and string, iterate keys, dispatch named calls and copy themselves.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public interface ScriptValue {
    ScriptValue UNDEFINED = new UndefinedValue();

    ScriptValue NULL = new NullValue();

    ScriptValue CONTINUE = new ControlValue("continue");
    ScriptValue BREAK = new ControlValue("break");
    ScriptValue RETURN = new ControlValue("return");

    ScriptValue TRUE = new BooleanValue(Boolean.TRUE);
    ScriptValue FALSE = new BooleanValue(Boolean.FALSE);

    ScriptValue EMPTY_STRING = new StringValue("");

    Boolean asBoolean();

    Double asNumber();

    String asString();

    Iterator keyIterator();

    ScriptValue call(String name, ScriptContext context, List args);

    ScriptValue copy();
}
