/*
 * Sealed base for schedule models extending BaseHolder; its subclasses must share this package and
 * module.
 */
package unnamed

sealed class BaseScheduleModel: BaseHolder()
