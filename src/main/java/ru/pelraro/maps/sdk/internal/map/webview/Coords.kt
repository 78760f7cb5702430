package ru.pelraro.maps.sdk.internal.map.webview

import unnamed.h73
import unnamed.m73

/**
 * Both fields default to 0.0, so Coords() is the point 0,0.
 */
@m73(generateAdapter = true)
data class Coords(
    @h73(name = "lat") var lat: Double = 0.0,
    @h73(name = "lng") var lng: Double = 0.0
)
