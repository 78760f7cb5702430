/*
 * Holds the courier settings sent by the server, with a default for every field that may be
 * missing, and lets the whole tree pass between Android components as a Parcelable written and
 * read by hand. The outer writeToParcel writes its own fields and hands each nested settings
 * object to that object's own writeToParcel. CourierSettingsCreator reads them back through the
 * matching CREATOR objects in exactly the same order. Nullable values are stored as an int flag, 0
 * for null and 1 for present, and the value follows only when the flag is 1. If a writer's field
 * order or flag changes, its creator must change the same way, or every later read is shifted.
 */
package com.evtevex.rider.common.datalayer.objects.response

import android.os.Parcel
import android.os.Parcelable
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse
import kotlinx.serialization.Serializable

@Serializable
data class CourierSettingsResponse(
    val allowedVehicleTypes: ArrayList<VehicleType?>? = null,
    val preferences: Preferences = Preferences(),
    val openWorkIntervals: OpenWorkIntervals = OpenWorkIntervals(),
    val tipsAllowed: Boolean = false,
    val citizenship: String? = null,
    val strictDeliveryFlowSequence: Boolean = false,
    val features: Features = Features(),
    val tariff: SurgeTariffResponse? = null,
    val deliveryTariffs: DeliveryTariffsResponse? = null,
    val selfEmploymentSetting: SelfEmploymentResponse = SelfEmploymentResponse()
) : Parcelable {

    // True when the courier's citizenship is Russia
    val isCitizenshipMatching: Boolean
        get() = citizenship == "\u0420\u043e\u0441\u0441\u0438\u044f"

    /**
     * Returns 0, so the parcel declares no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The vehicle list is written as a presence flag, then its size, then one flag per slot,
        // and the vehicle itself only when that slot is non-null. For example, a list [a, null]
        // becomes 1, 2, 1, <a>, 0.
        mutableListOf<VehicleType?>().let { list ->
            if (allowedVehicleTypes != null) {
                list.addAll(allowedVehicleTypes)
                dest.writeInt(1)
                dest.writeInt(list.size)
                list.forEach {
                    if (it != null) {
                        dest.writeInt(1)
                        it.writeToParcel(dest, flags)
                    } else {
                        dest.writeInt(0)
                    }
                }
            } else {
                dest.writeInt(0)
            }
        }
        // Nested settings objects get no presence flag because they are non-null with defaults, so
        // their fields follow inline.
        preferences.writeToParcel(dest, flags)
        openWorkIntervals.writeToParcel(dest, flags)
        dest.writeInt(if (tipsAllowed) 1 else 0)
        dest.writeString(citizenship)
        dest.writeInt(if (strictDeliveryFlowSequence) 1 else 0)
        features.writeToParcel(dest, flags)
        // The tariff uses the same 0/1 flag as the vehicle list, followed by the tariff's own data
        // when present.
        tariff?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // Parcel.writeParcelable records the class along with the contents and handles null by
        // itself, so no manual flag is written here.
        dest.writeParcelable(deliveryTariffs, flags)
        selfEmploymentSetting.writeToParcel(dest, flags)
    }

    @Serializable
    class Preferences(
        val deliveryZones: DeliveryZones = DeliveryZones(),
        val workIntervals: WorkIntervals = WorkIntervals()
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            deliveryZones.writeToParcel(dest, flags)
            workIntervals.writeToParcel(dest, flags)
        }

        /**
         * Reads deliveryZones before workIntervals to match writeToParcel. Kotlin evaluates
         * constructor arguments left to right, so the order of the arguments is the order of the
         * reads.
         */
        class PreferencesCreator : Parcelable.Creator<Preferences> {
            override fun createFromParcel(`in`: Parcel): Preferences {
                return Preferences(
                    DeliveryZones.CREATOR.createFromParcel(`in`),
                    WorkIntervals.CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int): Array<Preferences?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Preferences> = PreferencesCreator()
        }
    }

    @Serializable
    class DeliveryZones(
        val minSelected: Int = 1,
        val maxSelected: Int = 999,
        val isNeedForceSelection: Boolean = false
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans are stored as ints, 1 for true. The creator treats any non-zero value as true.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(minSelected)
            dest.writeInt(maxSelected)
            dest.writeInt(if (isNeedForceSelection) 1 else 0)
        }

        class DeliveryZonesCreator : Parcelable.Creator<DeliveryZones> {
            override fun createFromParcel(`in`: Parcel): DeliveryZones {
                // The three reads follow the write order minSelected, maxSelected, flag. Swapping
                // any two would silently swap their values.
                return DeliveryZones(`in`.readInt(), `in`.readInt(), `in`.readInt() != 0)
            }

            override fun newArray(size: Int): Array<DeliveryZones?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeliveryZones> = DeliveryZonesCreator()
        }
    }

    @Serializable
    class WorkIntervals(
        val startHour: Int = 7,
        val minIntervalHour: Int = 4
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Two plain ints with no flags, because neither field can be null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(startHour)
            dest.writeInt(minIntervalHour)
        }

        class WorkIntervalsCreator : Parcelable.Creator<WorkIntervals> {
            override fun createFromParcel(`in`: Parcel): WorkIntervals {
                return WorkIntervals(`in`.readInt(), `in`.readInt())
            }

            override fun newArray(size: Int): Array<WorkIntervals?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WorkIntervals> = WorkIntervalsCreator()
        }
    }

    /**
     * These defaults apply when the server leaves a field out or the class is built with no
     * arguments.
     */
    @Serializable
    class OpenWorkIntervals(
        val maxDeliveryZonesCountForSelection: Int = 20,
        val minIntervalBetweenDeliveryZone: Int = 60,
        val minHoursForCancel: Int? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(maxDeliveryZonesCountForSelection)
            dest.writeInt(minIntervalBetweenDeliveryZone)
            // When minHoursForCancel is null, only a 0 is written; a value of 5 is written as 1,
            // 5. The creator checks that flag before reading the second int.
            minHoursForCancel?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
        }

        class OpenWorkIntervalsCreator : Parcelable.Creator<OpenWorkIntervals> {
            override fun createFromParcel(`in`: Parcel): OpenWorkIntervals {
                return OpenWorkIntervals(
                    `in`.readInt(),
                    `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<OpenWorkIntervals?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenWorkIntervals> = OpenWorkIntervalsCreator()
        }
    }

    @Serializable
    data class Features(
        val autoAccept: Boolean? = null
    ) : Parcelable {

        /** Auto-accept is on only when the settings say so. */
        val isAutoAcceptEnabled: Boolean
            get() = autoAccept == true

        /**
         * Returns a new copy with autoAccept set and leaves this instance unchanged, since the
         * field is a val on a data class.
         */
        fun withAutoAcceptEnabled(enabled: Boolean): Features = copy(autoAccept = enabled)

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This keeps three states: null writes only 0, false writes 1, 0, and true writes 1, 1.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(autoAccept?.let { 1 } ?: 0)
            autoAccept?.let { dest.writeInt(if (it) 1 else 0) }
        }

        class FeaturesCreator : Parcelable.Creator<Features> {

            override fun createFromParcel(`in`: Parcel): Features {
                // Reads the second int only when the first is non-zero, which matches the writer's
                // variable length.
                return Features(
                    if (`in`.readInt() == 0) null else `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Features?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Features> = FeaturesCreator()
        }

        /**
         * Gives the same result as isAutoAcceptEnabled, so null and false both count as off.
         */
        fun isAutoAccept() = autoAccept == true
    }

    class CourierSettingsCreator : Parcelable.Creator<CourierSettingsResponse> {
        override fun createFromParcel(`in`: Parcel): CourierSettingsResponse {
            // Mirrors the vehicle writer. A 0 flag yields a null list; otherwise the size is read
            // and each slot becomes null or a VehicleType, depending on its own flag.
            val vehicles = when (`in`.readInt()) {
                0 -> null
                else -> {
                    val listSize = `in`.readInt()
                    ArrayList<VehicleType?>(listSize).also {
                        for (i in 0 until listSize) {
                            it.add(
                                if (`in`.readInt() == 0) {
                                    null
                                } else {
                                    VehicleType.CREATOR.createFromParcel(`in`)
                                }
                            )
                        }
                    }
                }
            }

            // The arguments are evaluated left to right, so they read the parcel in the same order
            // that writeToParcel wrote the fields.
            return CourierSettingsResponse(
                vehicles,
                Preferences.CREATOR.createFromParcel(`in`),
                OpenWorkIntervals.CREATOR.createFromParcel(`in`),
                `in`.readInt() != 0,
                `in`.readString(),
                `in`.readInt() != 0,
                Features.CREATOR.createFromParcel(`in`),
                when(`in`.readInt()) {
                    // A 0 flag means no tariff was written. Any other value means a
                    // SurgeTariffResponse follows and is read in place.
                    0 -> null
                    else -> SurgeTariffResponse.CREATOR.createFromParcel(`in`)
                },
                `in`.readParcelable<DeliveryTariffsResponse>(CourierSettingsResponse::class.java.classLoader),
                SelfEmploymentResponse.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<CourierSettingsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourierSettingsResponse> = CourierSettingsCreator()
    }
}
