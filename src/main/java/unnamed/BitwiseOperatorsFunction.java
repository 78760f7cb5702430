/*
 * Evaluates bitwise script operations. The constructor registers the seven operations it handles,
 * and evaluate picks a branch from the ordinal of the operation that MathUtil resolves from the
 * name. Each branch checks the argument count, evaluates the operands through the context,
 * converts their numbers with MathUtil and wraps the integer result in a DoubleValue. A name whose
 * ordinal matches no branch goes to the inherited fallback.
 */
package unnamed;

import java.util.List;

public final class BitwiseOperatorsFunction extends OperationHandler {
    /**
     * Fills the inherited supportedOperations collection; evaluate's switch needs a matching case
     * for every entry added here.
     */
    public BitwiseOperatorsFunction() {
        this.supportedOperations.add(ScriptOperation.BITWISE_AND);
        this.supportedOperations.add(ScriptOperation.BITWISE_LEFT_SHIFT);
        this.supportedOperations.add(ScriptOperation.BITWISE_NOT);
        this.supportedOperations.add(ScriptOperation.BITWISE_OR);
        this.supportedOperations.add(ScriptOperation.BITWISE_RIGHT_SHIFT);
        this.supportedOperations.add(ScriptOperation.BITWISE_UNSIGNED_RIGHT_SHIFT);
        this.supportedOperations.add(ScriptOperation.BITWISE_XOR);
    }

    @Override
    public final ScriptValue evaluate(String name, Context2 context, List list) {
        ScriptOperation defaultOperation = ScriptOperation.ADD;
        // The switch uses the enum ordinal directly, so the case numbers depend on the declaration
        // order of ScriptOperation, and reordering that enum changes which branch runs.
        switch (MathUtil.operationOf(name).ordinal()) {
            case 4:
                // Operands are evaluated left to right through the context before the operator is
                // applied.
                MathUtil.checkArgumentCount(ScriptOperation.BITWISE_AND.name(), 2, list);
                return new DoubleValue(MathUtil.toInt32(context.evaluate((ScriptValue) list.get(0)).getNumber()) & MathUtil.toInt32(context.evaluate((ScriptValue) list.get(1)).getNumber()));
            case 5:
                MathUtil.checkArgumentCount(ScriptOperation.BITWISE_LEFT_SHIFT.name(), 2, list);
                // The shift count is masked with 31, so only its low five bits matter: a count of
                // 33 shifts by 1 and a count of 32 shifts by 0.
                return new DoubleValue(MathUtil.toInt32(context.evaluate((ScriptValue) list.get(0)).getNumber()) << ((int) (MathUtil.toUint32(context.evaluate((ScriptValue) list.get(1)).getNumber()) & 31)));
            case 6:
                MathUtil.checkArgumentCount(ScriptOperation.BITWISE_NOT.name(), 1, list);
                // Takes a single operand and returns its integer complement; for example, 5 gives
                // -6.
                return new DoubleValue(~MathUtil.toInt32(context.evaluate((ScriptValue) list.get(0)).getNumber()));
            case 7:
                MathUtil.checkArgumentCount(ScriptOperation.BITWISE_OR.name(), 2, list);
                return new DoubleValue(MathUtil.toInt32(context.evaluate((ScriptValue) list.get(0)).getNumber()) | MathUtil.toInt32(context.evaluate((ScriptValue) list.get(1)).getNumber()));
            case 8:
                MathUtil.checkArgumentCount(ScriptOperation.BITWISE_RIGHT_SHIFT.name(), 2, list);
                return new DoubleValue(MathUtil.toInt32(context.evaluate((ScriptValue) list.get(0)).getNumber()) >> ((int) (MathUtil.toUint32(context.evaluate((ScriptValue) list.get(1)).getNumber()) & 31)));
            case 9:
                MathUtil.checkArgumentCount(ScriptOperation.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, list);
                // The left operand goes through toUint32 rather than toInt32, so this shift works
                // on its unsigned value.
                return new DoubleValue(MathUtil.toUint32(context.evaluate((ScriptValue) list.get(0)).getNumber()) >>> ((int) (MathUtil.toUint32(context.evaluate((ScriptValue) list.get(1)).getNumber()) & 31)));
            case 10:
                MathUtil.checkArgumentCount(ScriptOperation.BITWISE_XOR.name(), 2, list);
                return new DoubleValue(MathUtil.toInt32(context.evaluate((ScriptValue) list.get(0)).getNumber()) ^ MathUtil.toInt32(context.evaluate((ScriptValue) list.get(1)).getNumber()));
            default:
                return super.fallback(name);
        }
    }
}
