package unnamed

/**
 * A document in force as the app shows it: its version, where to download it and when it was
 * published (dotted date).
 */
data class FileInfoModel(
    val version: Int,
    val url: String,
    val publicationTime: String
)
