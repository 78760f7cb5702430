/*
 * Holds progress visibility and an optional count, and prints as ShowProgressState(isShow=…,
 * count=…).
 */
package unnamed

data class ShowProgressState3(val isShow: Boolean, val count: Int = 0) : SlotsCountState() {

    override fun toString(): String = "ShowProgressState(isShow=$isShow, count=$count)"
}
