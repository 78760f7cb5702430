package unnamed

import java.io.File

/**
 * A document downloaded to the device: the file and the version and publication time it was
 * downloaded for.
 */
data class PrivacyPolicy(
    val document: File,
    val version: Int,
    val publicationTime: String
)
