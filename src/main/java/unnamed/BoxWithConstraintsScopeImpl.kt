package unnamed

class BoxWithConstraintsScopeImpl(
    private val density: Density,
    override val constraints: Constraints
) : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {

    /**
     * Equality uses density and constraints only. hashCode uses the same two fields, so equal
     * scopes hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BoxWithConstraintsScopeImpl) return false

        if (density != other.density) return false
        if (constraints != other.constraints) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=$constraints)"
    }
}
