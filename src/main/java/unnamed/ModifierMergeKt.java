/*
 * Combines two MergeableValues, preferring one that has content, and substitutes a lazily computed
 * value for the Unspecified one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModifierMergeKt {

    public static MergeableValue merge(MergeableValue value, MergeableValue other) {
        Intrinsics.checkNotNullParameter(other, "other");
        MergeableValue result = value;
        // other wins whenever it has content. If neither has content, other is kept but given
        // value as its fallback. If only value has content, value is returned unchanged.
        if (other.getContent() != null) {
            result = other;
        } else if (value.getContent() == null) {
            // Supplies the original value as the fallback of the other one
            final class FallbackLambda extends Lambda<MergeableValue> implements Function0<MergeableValue> {
                public FallbackLambda() {
                    super(0);
                }

                @Override
                public final MergeableValue invoke() {
                    return value;
                }
            }
            result = other.withFallback(new FallbackLambda());
        }
        return result;
    }

    public static MergeableValue orElse(MergeableValue value, Function0 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // other is invoked only when value equals Unspecified, so it is not evaluated otherwise.
        return Intrinsics.areEqual(value, MergeableValue.Unspecified.INSTANCE) ? (MergeableValue) other.invoke() : value;
    }
}
