package unnamed

/** The services a courier asks for in the request sheet, by id. */
object Services {
    enum class Service(val id: Int) {
        BAG(1)
    }
}
