package unnamed

/** A foreign courier's permit to stay: a temporary residence permit or a residence permit. */
enum class ResidentStatus {
    TEMPORARY_RESIDENT_PERMISSION,
    RESIDENCE
}
