/*
 * Represents a script object as a string-keyed map of values, with property reads, writes, key
 * iteration and conversions that behave like a JavaScript plain object. A missing property reads
 * as UNDEFINED. The object is always truthy, converts to NaN as a number and to "[object Object]"
 * as a string. Equality and hashing follow the property map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JsObject implements ScriptValue, ScriptIterable {
    public final Map<String, ScriptValue> properties = new HashMap<>();

    // Iterable values are shared, all others are deep-copied
    @Override
    public final ScriptValue copy() {
        JsObject jsObject = new JsObject();
        for (Map.Entry<String, ScriptValue> entry : this.properties.entrySet()) {
            if (entry.getValue() instanceof ScriptIterable) {
                // A copy therefore shares nested iterable values with the original, so a change
                // made through either one is visible in both.
                jsObject.properties.put(entry.getKey(), entry.getValue());
            } else {
                jsObject.properties.put(entry.getKey(), entry.getValue().copy());
            }
        }
        return jsObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsObject)) {
            return false;
        }
        return this.properties.equals(((JsObject) obj).properties);
    }

    @Override
    public final ScriptValue getProperty(String str) {
        if (this.properties.containsKey(str)) {
            // containsKey is checked first so that a missing key yields UNDEFINED rather than
            // null.
            return this.properties.get(str);
        }
        return UNDEFINED;
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final Iterator keyIterator() {
        return ObjectHelpers.keyIterator(this.properties);
    }

    // A null value removes the property
    @Override
    public final void setProperty(String str, ScriptValue scriptValue) {
        if (scriptValue == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, scriptValue);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        if (!this.properties.isEmpty()) {
            for (String str : this.properties.keySet()) {
                // Each entry is written as "key: value," using the value's toString, in HashMap
                // iteration order.
                sb.append(String.format("%s: %s,", str, this.properties.get(str)));
            }
            // Removes the trailing comma, so two properties a and b render like {a: x,b: y}. The
            // emptiness guard matters because on an empty map lastIndexOf would return -1 and
            // deleteCharAt(-1) would throw.
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public ScriptValue call(String str, Context2 context2, List list) {
        // Only the name toString is handled here; any other method name goes to
        // ObjectHelpers.invokeMethod, with the name wrapped as a string value.
        return "toString".equals(str) ? new StringValue(toString()) : ObjectHelpers.invokeMethod(this, new StringValue(str), context2, list);
    }

    @Override
    public final Double asNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final String asString() {
        return "[object Object]";
    }

    public final List getKeys() {
        // Returns a new list, so changing it leaves the object's properties untouched.
        return new ArrayList<>(this.properties.keySet());
    }

    @Override
    public final boolean hasProperty(String str) {
        return this.properties.containsKey(str);
    }
}
