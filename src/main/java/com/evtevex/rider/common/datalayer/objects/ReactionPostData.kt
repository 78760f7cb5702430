/*
 * Models outgoing reaction payloads with one subclass per reaction kind. kotlinx.serialization
 * writes each as a polymorphic object tagged by its @SerialName, carrying a creation time, an
 * identifier, kind-specific options and actions that default to empty.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed lets the generated serializer resolve every subclass without a SerializersModule
 * registration.
 */
@Serializable
sealed class ReactionPostData {

    /**
     * Order and PenaltyAppeal are the only kinds whose options must be passed in.
     */
    @Serializable
    @SerialName("order")
    data class Order(
        val createdAt: String,
        val identifier: String,
        val options: ReactionOptionsPostData.Order,
        val actions: List<ReactionActionPostData> = emptyList()
    ) : ReactionPostData()

    /**
     * When options keep the EmptyResult default, kotlinx Json leaves them out unless
     * encodeDefaults is enabled.
     */
    @Serializable
    @SerialName("current_workshift")
    data class CurrentWorkShift(
        val createdAt: String,
        val identifier: String,
        val options: EmptyResult = EmptyResult(),
        val actions: List<ReactionActionPostData> = emptyList()
    ) : ReactionPostData()

    @Serializable
    @SerialName("pause")
    data class Pause(
        val createdAt: String,
        val identifier: String,
        val options: EmptyResult = EmptyResult(),
        val actions: List<ReactionActionPostData> = emptyList()
    ) : ReactionPostData()

    @Serializable
    @SerialName("schedule")
    data class Schedule(
        val createdAt: String,
        val identifier: String,
        val options: EmptyResult = EmptyResult(),
        val actions: List<ReactionActionPostData> = emptyList()
    ) : ReactionPostData()

    @Serializable
    @SerialName("money")
    data class Money(
        val createdAt: String,
        val identifier: String,
        val options: EmptyResult = EmptyResult(),
        val actions: List<ReactionActionPostData> = emptyList()
    ) : ReactionPostData()

    /**
     * The type tag is "penalty" while identifier defaults to "penalty_appeal". They are separate
     * values.
     */
    @Serializable
    @SerialName("penalty")
    data class PenaltyAppeal(
        val createdAt: String,
        val identifier: String = "penalty_appeal",
        val options: ReactionOptionsPostData.PenaltyAppeal,
        val actions: List<ReactionActionPostData> = emptyList()
    ) : ReactionPostData()

    /**
     * Options are Unit, which kotlinx serializes as an empty object.
     */
    @Serializable
    @SerialName("couriers_vaccination")
    data class CovidData(
        val createdAt: String,
        val identifier: String = "couriers_vaccination",
        val options: Unit = Unit,
        val actions: List<ReactionActionPostData> = emptyList()
    ) : ReactionPostData()

}
