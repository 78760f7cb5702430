package unnamed

/** What a status icon says: all is well, or something needs the courier. */
enum class StatusType {
    SUCCESS,
    ERROR
}
