/*
 * Represents geometries as a sealed hierarchy: an empty case, points and positions that hold raw
 * coordinate lists, and lines and polygons that nest them up to multi-polygons built from rings.
 */
package unnamed

sealed class Geometry {
    object Empty : Geometry()

    data class Position(val value: List<Double>) : Geometry()
    data class Point(val value: List<Double>) : Geometry()
    data class LineString(val value: List<Position>) : Geometry()
    data class Polygon(val value: List<Ring>) : Geometry()
    data class MultiPoint(val value: List<Position>) : Geometry()
    data class MultiLineString(val value: List<LineString>) : Geometry()
    data class MultiPolygon(val value: List<Polygon>) : Geometry()

    /**
     * A ring keeps its coordinate list together with separate tail and head coordinates.
     */
    data class Ring(val value: List<List<Double>>, val tail: List<Double>, val head: List<Double>) : Geometry()
}
