/*
 * Wraps an Int in a value class whose only instances are Center (0) and End (1), each with a
 * readable name.
 */
package unnamed

@JvmInline
public value class FabPosition private constructor(public val value: Int) {

    public override fun toString(): String = when (this) {
        Center -> "FabPosition.Center"
        else -> "FabPosition.End"
    }

    public companion object {
        public val Center: FabPosition = FabPosition(0)
        public val End: FabPosition = FabPosition(1)
    }
}
