package unnamed

import kotlinx.serialization.json.Json

/** Gives the JSON serializer (NavigationGraphFactory): kotlinx's default instance. */
class SerializerModule {
    fun provideSerializer(): Json = Json
}
