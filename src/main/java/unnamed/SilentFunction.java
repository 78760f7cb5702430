/*
 * Script function object labelled "silent"; calling it ignores the context and arguments and
 * returns the function object itself.
 */
package unnamed;

import java.util.List;

public final class SilentFunction extends AbstractScriptObject {

    public SilentFunction(final ScriptRuntime arguments, final String name) {
        super("silent");
    }

    @Override
    public final ScriptValue call(final Context2 context, final List args) {
        return this;
    }
}
