package unnamed

/** The photos screen's modes: by default it shows the eco bag's photos. */
object PhotoScreenModes {
    enum class Mode(val value: ServiceOption) {
        DEFAULT(ServiceOption.BagOption.EcoBagOption)
    }
}
