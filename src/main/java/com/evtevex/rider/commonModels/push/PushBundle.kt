/*
 * Models push payloads as one sealed hierarchy that the companion's Json decodes. Order and
 * ChangeState only group related subtypes, and each leaf class or object is a concrete payload
 * whose fields map to JSON keys. With configureJson, a type string that matches no subclass
 * decodes to Unknown rather than failing, and keys a subclass does not declare are skipped.
 */
package com.evtevex.rider.commonModels.push

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * The "type" field picks the subclass: its SerialName, else the fully qualified class name.
 * Parcelable (every subclass, as the sealed parent is parcelized): NotificationService broadcasts
 * a bundle as an intent extra, which the order screens read back.
 */
@Parcelize
@Serializable
sealed class PushBundle : Parcelable {

    @Parcelize
    @Serializable
    sealed class Order : PushBundle() {

        /**
         * Payloads whose type equals this string decode to New, and the wire name stays fixed if
         * the class is renamed or moved.
         */
        @SerialName("com.evtevex.common.data.extensions.push.decorator.OrderMessage")
        @Serializable
        data class New(
            val message: String,
            val orderId: String
        ) : Order()

        /**
         * With no SerialName, the type must be the qualified name
         * com.evtevex.rider.commonModels.push.PushBundle.Order.AutoAccepted, so moving or renaming
         * this class changes which payloads match it.
         */
        @Serializable
        data class AutoAccepted(val orderId: String) : Order()

        @Serializable
        data class Unassigned(val orderId: String) : Order()

        @SerialName("com.evtevex.common.data.extensions.push.decorator.OrderCancelled")
        @Serializable
        data class Cancelled(val orderId: String) : Order()

        @SerialName("com.evtevex.common.data.extensions.push.decorator.OrderGoReturn")
        @Serializable
        data class ReturnAllowed(val orderId: String) : Order()
    }

    @Parcelize
    @Serializable
    sealed class ChangeState : PushBundle() {
        @SerialName("com.evtevex.rider.worker.componnets.push.pushBundle.ChangedState")
        @Serializable
        data class Default(
            val state: String,
            val duration: Int,
        ) : ChangeState()

        /**
         * PauseActivated and PauseDeactivated have the same fields as Default and differ only by
         * the type string that selects them.
         */
        @Serializable
        data class PauseActivated(
            val state: String,
            val duration: Int,
        ) : ChangeState()

        @Serializable
        data class PauseDeactivated(
            val state: String,
            val duration: Int,
        ) : ChangeState()
    }

    @SerialName("com.evtevex.rider.worker.componnets.push.pushBundle.UpdateDeliveryTime")
    @Serializable
    data class UpdateDeliveryTime(
        val orderId: String,
        val atClient: String,
        val atVendor: String,
        val pickup: String
    ) : PushBundle()

    @Serializable
    data class Deeplink(
        val screen: String,
        val orderId: String
    ) : PushBundle()

    @Serializable
    data class ExternalLink(
        val link: String
    ) : PushBundle()

    @Serializable
    data class MinimalPaymentInfo(
        val minimalPayment: String,
        val description: String
    ) : PushBundle()

    /**
     * A payload such as {"type":"onboardingAccountCreated"} decodes to this singleton.
     */
    @Serializable
    @SerialName("onboardingAccountCreated")
    object OnboardingAccountCreated : PushBundle()

    @Serializable
    data class ReadyToPickUp(
        val orderId: String
    ) : PushBundle()

    @Serializable
    data class Activeness(
        val points: Int
    ) : PushBundle()

    @Serializable
    @SerialName("loyaltyAchievements")
    object ActivenessUpdate : PushBundle()

    @Serializable
    data class CardAdded(
        val dmrCardId: String
    ) : PushBundle()

    /**
     * Target of the default deserializer below: it holds no data, so the fields of an unrecognised
     * payload are dropped.
     */
    @Serializable
    object Unknown : PushBundle()

    object PushBundleJsonConfig  {
        fun configureJson(builder: JsonBuilder): Unit = with(builder) {
            // The fallback needs this: Unknown declares no fields, so without it any key in an
            // unrecognised payload would make decoding throw.
            ignoreUnknownKeys = true
            serializersModule = SerializersModule {
                // The sealed serializer already knows every subclass, and this block only adds the
                // default used when none matches.
                polymorphic(
                    PushBundle::class
                ) {
                    // Unrecognised push types fall back to Unknown
                    defaultDeserializer {
                        // For example, type "somethingNew" with key x set to 1 matches no
                        // subclass, so this runs and the result is Unknown.
                        Unknown.serializer()
                    }
                }
            }
        }
    }

    companion object {
        /** The Json that push payloads and deeplinks decode with. */
        val json = Json { PushBundleJsonConfig.configureJson(this) }
    }
}
