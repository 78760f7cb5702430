/*
 * Holds one list of self-employed notifications in the order given.
 */
package unnamed

data class SelfEmployedNotificationList(val items: List<SelfEmployedNotification>)
