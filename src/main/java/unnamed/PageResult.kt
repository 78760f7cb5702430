/*
 * Mutable settings object for a list page, filled through a fluent Builder that writes straight
 * into the PageResult that created it. The title, caption, padding, count and actionText fields
 * are open vals that no Builder method sets, so they keep their defaults unless a subclass
 * overrides them.
 */
package unnamed

/**
 * Plain mutable holder: the Builder below sets columns, rows, spacing, enabled, and the loading
 * state and texts of a list's placeholder row, so the other fields keep their defaults.
 */
open class PageResult {
    open val title: String? = null
    open val subtitle: String? = null
    open val caption: String? = null
    open var columns: Int = 0
    open var rows: Int = 0
    open var spacing: Int = 0
    open val padding: Int = 0
    open val count: Int = 0
    open var enabled: Boolean = false
    open var isLoading: Boolean = false
    open var titleRes: Int = 0
    open var subtitleRes: Int = 0
    open val actionText: String? = null
    open var actionTextRes: Int = 0
    open var imageRes: Int = 0

    /**
     * As an inner class, each Builder is tied to one PageResult instance, and every setter mutates
     * that instance directly.
     */
    inner class Builder {
        fun build(): PageResult {
            // build() returns the same object the setters changed, not a copy. A Builder call made
            // after build() still changes the returned result.
            return this@PageResult
        }

        fun spacing(value: Int): Builder {
            spacing = value
            return this
        }

        fun rows(value: Int): Builder {
            rows = value
            return this
        }

        fun enabled(value: Boolean): Builder {
            enabled = value
            return this
        }

        fun columns(value: Int): Builder {
            columns = value
            return this
        }

        fun setLoading(value: Boolean): Builder {
            isLoading = value
            return this
        }

        fun setTitleRes(value: Int): Builder {
            titleRes = value
            return this
        }

        fun setSubtitleRes(value: Int): Builder {
            subtitleRes = value
            return this
        }

        fun setImageRes(value: Int): Builder {
            imageRes = value
            return this
        }

        fun setActionTextRes(value: Int): Builder {
            actionTextRes = value
            return this
        }
    }

    companion object {
        fun builder(): Builder {
            // Each call creates a new PageResult, so separate builders never share state.
            return PageResult().Builder()
        }
    }
}
