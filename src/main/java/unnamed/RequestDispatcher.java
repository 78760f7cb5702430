/*
 * Routes script function calls to handlers by name: the constructor registers seven handlers, each
 * keyed under its supportedFunctions codes, and dispatch returns non-call values unchanged while
 * passing a call's name, context and arguments to the matching handler or to fallbackHandler. If
 * two handlers list the same code, the one registered later wins, because put replaces the earlier
 * entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dispatcher: function calls → handlers (Strategy).
 */
public final class RequestDispatcher {

    public final Map handlers = new HashMap<>();
    public final DefaultRequestHandler fallbackHandler = new DefaultRequestHandler();

    public RequestDispatcher() {
        register(new BitwiseOperatorsFunction());
        register(new ArithmeticOperatorsFunction());
        register(new ComparisonOperatorsFunction());
        register(new ControlFlowFunction());
        register(new LogicalOperatorsFunction());
        register(new ObjectOperationsFunction());
        register(new VariableOperationsFunction());
    }

    public final ScriptValue dispatch(Context2 context, ScriptValue expr) {
        MathUtil.validate(context);
        if (!(expr instanceof FunctionCall)) {
            return expr;
        }
        FunctionCall call = (FunctionCall) expr;
        ArrayList args = call.arguments();
        String name = call.name();

        RequestHandler handler = handlers.containsKey(name)
                ? (RequestHandler) handlers.get(name)
                : fallbackHandler;
        return handler.evaluate(name, context, args);
    }

    public final void register(RequestHandler handler) {
        List<FunctionId> keys = (List<FunctionId>) handler.supportedFunctions;
        for (FunctionId keyBuilder : keys) {
            // Keys are the string form of each function code, the same form that dispatch looks up
            // with call.name().
            String key = keyBuilder.code().toString();
            handlers.put(key, handler);
        }
    }
}
