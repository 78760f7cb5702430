package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region

/**
 * The beacon an event-log event is about, and the order and courier it was found for (passed to
 * DCBeaconService in its intents).
 */
@Parcelize
data class BeaconInfo(
    val orderId: String?,
    val courierId: String?,
    val uuid: String,
    val major: Int,
    val minor: Int
) : Parcelable

/** The region the beacon service monitors for this beacon: its uuid, major and minor. */
fun BeaconInfo.asRegion(): Region =
    Region("$uuid:$major:$minor", Identifier.parse(uuid), Identifier.fromInt(major), Identifier.fromInt(minor))
