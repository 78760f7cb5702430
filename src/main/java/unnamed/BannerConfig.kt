/*
 * Holds banner display settings as mutable properties and offers a fluent Builder that writes
 * straight into a single BannerConfig. builder() creates a fresh config and returns its Builder.
 * Each setter assigns the matching outer property and returns the same Builder, and build() hands
 * back that outer object rather than a copy. isEmpty() reports whether the checked fields are
 * still at their defaults.
 */
package unnamed

import android.text.TextUtils

open class BannerConfig {

    /**
     * True only when visible is false, the four numbers are 0, message is null and each text is
     * null or "", since TextUtils.isEmpty treats null and "" alike.
     */
    fun isEmpty() = !visible && mode == 0 && level == 0 && priority == 0 && weight == 0 && message == null
            && TextUtils.isEmpty(title) && TextUtils.isEmpty(subtitle) && TextUtils.isEmpty(footer)

    var title: String? = null
    var subtitle: String? = null
    var footer: String? = null
    var mode = 0
    var level = 0
    var priority = 0
    var count = 0
    var weight = 0
    var message: String? = null
    var visible = false

    /**
     * As an inner class it has no state of its own, so calls made after build() still change the
     * config that build() returned.
     */
    inner class Builder {

        fun visible(isVisible: Boolean): Builder {
            this@BannerConfig.visible = isVisible
            return this
        }

        fun mode(mode: Int): Builder {
            this@BannerConfig.mode = mode
            return this
        }

        fun count(count: Int): Builder {
            this@BannerConfig.count = count
            return this
        }

        fun weight(weight: Int): Builder {
            this@BannerConfig.weight = weight
            return this
        }

        fun level(level: Int): Builder {
            this@BannerConfig.level = level
            return this
        }

        fun priority(priority: Int): Builder {
            this@BannerConfig.priority = priority
            return this
        }

        fun title(title: String?): Builder {
            this@BannerConfig.title = title
            return this
        }

        fun subtitle(subtitle: String?): Builder {
            this@BannerConfig.subtitle = subtitle
            return this
        }

        fun footer(footer: String?): Builder {
            this@BannerConfig.footer = footer
            return this
        }

        fun build(): BannerConfig {
            return this@BannerConfig
        }
    }

    companion object {
        fun builder(): Builder {
            return BannerConfig().Builder()
        }
    }
}
