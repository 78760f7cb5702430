package unnamed

/** The courier's documents. */
class Documents {
    /** One document a documents event is about. */
    class Document
}
