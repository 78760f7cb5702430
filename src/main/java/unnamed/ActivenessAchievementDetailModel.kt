/*
 * Wraps one achievement detail as a Parcelable, defaulting to a default-constructed achievement.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivenessAchievementDetailModel(
    val achievement: AchievementDetailModel = AchievementDetailModel()
) : Parcelable
