package unnamed

/**
 * The kind of a map web view's event ([ru.pelraro.maps.sdk.internal.map.webview.JsonEvent]'s
 * `type`). The code names only `None`, an event's default.
 */
enum class TypeJson {
    None
}
