/*
 * screenStack follows the fragment back stack: open adds a key only when a screen's transaction
 * also goes onto the back stack. Each back or replace pops one entry from both together.
 */
package unnamed

import androidx.fragment.app.FragmentManager

/**
 * Opens a screen's own child screens (its local router's) in one container of the screen's view;
 * back pops them, and does nothing once none is left.
 */
class ContainerNavigator(fragmentManager: FragmentManager, containerId: Int) :
    BaseNavigator(fragmentManager, containerId) {

    override fun performForward(command: Forward) = open(command.getScreen())

    /**
     * Drops the top screen only when one is tracked, then opens the new one, so with an empty
     * stack this acts as a plain forward.
     */
    override fun performReplace(command: RouterHolder) {
        if (screenStack.size > 0) {
            fragmentManager.popBackStack()
            screenStack.removeLast()
        }
        open(command.router as Screen)
    }

    override fun performBack() {
        if (screenStack.size > 0) {
            fragmentManager.popBackStack()
            screenStack.removeLast()
        }
    }

    private fun open(screen: Screen) {
        val transaction = fragmentManager.beginTransaction()
        val destination = screen.getFragmentDestination()
        if (destination != null) {
            // With a destination, the manager creates the fragment from its class and arguments;
            // otherwise the screen's fragment is built here.
            transaction.replace(containerId, destination.fragmentClass, destination.arguments, screen.getScreenKey())
        } else {
            transaction.replace(containerId, createFragment(screen), screen.getScreenKey())
        }
        if (screen.isAddToBackStack()) {
            transaction.addToBackStack(screen.getScreenKey())
        }
        transaction.commit()
        if (screen.isAddToBackStack()) {
            screenStack.add(screen.getScreenKey())
        }
    }
}
