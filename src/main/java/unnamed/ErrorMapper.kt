package unnamed

import retrofit2.HttpException

/** A failed call as the geocoder's result: the server's status and message, or the failure's. */
internal class ErrorMapper {
    fun map(e: Exception): Result2<Nothing> = when (e) {
        is HttpException -> Result2.HttpError(e.code(), e.message())
        else -> Result2.HttpError(null, e.message)
    }
}
