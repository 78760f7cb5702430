package unnamed

/**
 * What ProfileViewModel holds: the profile's rows, the row being changed, the navigator the
 * screen sets, and its state (Companion: the state after a reset).
 */
interface ProfileListItem

interface ProfileItem

interface ProfileNavigator

abstract class ProfileState {
    object Companion : ProfileState()
}
