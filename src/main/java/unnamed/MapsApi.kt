/*
 * Declares one Retrofit call: a suspending GET to api/v1/geocode with the API key and query text;
 * Retrofit leaves out of the request any nullable parameter passed as null.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query
import ru.pelraro.restapi.internal.data.GeocodeResponseJson

/** The VK maps server's geocoder. */
internal interface MapsApi {
    @GET("api/v1/geocode")
    suspend fun geocode(
        @Query("api_key") apiKey: String,
        @Query("q") query: String,
        @Query("location") location: String?,
        @Query("limit") limit: Int?,
        @Query("fields") fields: String?,
        @Query("lang") lang: String?,
        @Query("region") region: String?,
        @Query("offset") offset: Int?
    ): GeocodeResponseJson
}
