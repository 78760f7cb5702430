package unnamed

import ru.pelraro.restapi.internal.data.GeocodeResponseJson

/** The geocoder's answer as the objects it found, in its order. */
internal class GeocodeMapper {
    fun map(response: GeocodeResponseJson): List<GeoObject> = response.results.orEmpty().map {
        Response.CallSearch.Data(
            type = it.type,
            address = it.address,
            details = it.addressDetails?.let { details -> Response.CallSearch.Details(details.street, details.building, details.locality) },
            coordinates = it.pin
        )
    }
}
