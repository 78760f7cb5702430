/*
 * An Outcome that carries an optional error and an optional StatusResponse, plus a forced flag
 * that defaults to false.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.response.StatusResponse

class StatusResponseException(error: Throwable?, response: StatusResponse?, val forced: Boolean = false) : Outcome<StatusResponse>(error, response)
