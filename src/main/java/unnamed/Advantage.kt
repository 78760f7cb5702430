package unnamed

/**
 * A level's page of the advantages (AdvantagesFragment): its name, range of points, description,
 * what it awards and its blocks of text; the courier's own level is selected.
 */
data class Advantage(
    val name: String,
    val minPoints: Int,
    val maxPoints: Int,
    val description: String,
    val awards: List<String>,
    val blocks: List<String>,
    val isSelected: Boolean
)
