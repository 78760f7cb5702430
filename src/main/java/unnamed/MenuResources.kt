package unnamed

/** Menus of the toolbars. */
object MenuResources {
    /** The toolbar's help item (the appeal's help sheet). */
    @JvmField val helpMenu = R.menu.menu_help
}
