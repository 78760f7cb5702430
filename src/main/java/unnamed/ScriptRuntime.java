/*
 * Small script runtime built around a global environment. The global environment exposes a require
 * function backed by a module registry, plus a numeric counter. executeStatements evaluates
 * statements in order. After each one it checks the global environment. Command or control results
 * are sent through the global store's dispatcher.
 */
package unnamed;

public final class ScriptRuntime {
    public final Context2 childEnv;
    public final Context2 globalEnv;
    public final RequestDispatcher globalStore = new RequestDispatcher();
    public final CallableRegistry requireModules = new CallableRegistry();

    public ScriptRuntime() {
        // The global environment has no parent and shares globalStore, the same dispatcher that
        // executeStatements later uses.
        this.globalEnv = new Context2(null, this.globalStore);
        this.childEnv = this.globalEnv.createChild();
        this.globalEnv.define("require", new RequireFunction(this.requireModules));
        // The module is registered with a constructor reference, so an instance is built on demand
        // rather than here.
        this.requireModules.register("internal.platform", PlatformModule::new);
        this.globalEnv.define("runtime.counter", new DoubleValue(0.0d));
    }

    public final ScriptValue executeStatements(Context2 appContext, Statement... statements) {
        // With no statements, UNDEFINED is returned.
        ScriptValue result = ScriptValue.UNDEFINED;
        for (Statement statement : statements) {
            result = StatementEvaluator.evaluate(statement);
            MathUtil.checkContext(this.globalEnv);
            if ((result instanceof CommandValue) || (result instanceof ControlValue)) {
                // Only command or control values are dispatched, and the dispatcher's result
                // replaces the statement's result, so it becomes the return value if this is the
                // last statement.
                result = this.globalStore.dispatch(appContext, result);
            }
        }
        return result;
    }
}
