/*
 * Open serializable class with no fields, so other classes can extend it.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable

@Serializable
open class EmptyResult
