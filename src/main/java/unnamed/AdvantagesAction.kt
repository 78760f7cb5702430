package unnamed

/** The advantages screen's actions: load the levels' advantages (again). */
sealed class AdvantagesAction {
    object Load : AdvantagesAction()
}
