package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A level's page of the advantages (AdvantagesFragment's pager, shown by AdvantagesFragment2): its
 * icon key, how many of all the advantages it gives, its name and description, the advantages
 * themselves or its blocks of text; the courier's own level is selected.
 */
@Parcelize
data class Advantage(
    val iconKey: String,
    val counts: AdvantageCounts,
    val title: String,
    val subtitle: String,
    val isSelected: Boolean,
    val advantages: List<AdvantageItem>,
    val blocks: List<BlockItemModel>
) : Parcelable

/** How many advantages a level gives ([count]) of all the levels' advantages ([total]). */
@Parcelize
data class AdvantageCounts(val count: Int, val total: Int) : Parcelable

/** One advantage of a level: its name and what it gives (AdvantageDetailsFragment). */
@Parcelize
data class AdvantageItem(val code: String, val title: String, val description: String) : Parcelable
