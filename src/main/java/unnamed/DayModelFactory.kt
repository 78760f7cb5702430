/*
 * Holds a caption and its notification type. They are built step by step through a mutable Builder
 * whose setters return the builder for chaining.
 */
package unnamed

/**
 * The chosen day's caption over the schedule ([caption]), shown while [notificationType] is not
 * NONE; built with [builder].
 */
class DayModelFactory(
    val caption: String?,
    val notificationType: ActivenessDay.NotificationType,
) {
    class Builder {
        private var title: String? = null
        private var notificationType = ActivenessDay.NotificationType.NONE

        /**
         * Resets both values so one builder can be reused: after setTitle("x").reset(), build()
         * gives a null caption and NONE.
         */
        fun reset(): Builder {
            title = null
            notificationType = ActivenessDay.NotificationType.NONE
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setNotificationType(notificationType: ActivenessDay.NotificationType): Builder {
            this.notificationType = notificationType
            return this
        }

        /**
         * Each call makes a new object from the current values, which the builder keeps, so a
         * second build without reset repeats them.
         */
        fun build() = DayModelFactory(title, notificationType)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
