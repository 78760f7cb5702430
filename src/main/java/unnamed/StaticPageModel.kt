package unnamed

import java.io.Serializable

/**
 * A web page the static page screen shows: how to show it (its title, the message of a failed
 * load, whether JavaScript runs) and its address.
 */
class StaticPageModel(val imageSpec: ImageSpec, val url: String) : Serializable
