/*
 * Exposes the activeness achievements screen's two layout ids as static Java fields.
 */
package unnamed

/** The activeness achievements' layouts. */
object LayoutResIds {
    @JvmField val fragment_activeness_achievements = R.layout.fragment_activeness_achievements
    @JvmField val item_activeness_achievement_level = R.layout.item_activeness_achievement_level
}
