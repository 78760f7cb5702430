package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GeoMappersKt {
    /**
     * Output keeps the input iteration order; each position becomes a Geometry.Position built from
     * its toArray values.
     */
    public static final Geometry.LineString toLineString(GeoLineString lineString) {
        Iterable<GeoPosition> positions = lineString.getPositions();
        d53.e(positions, "lineString.positions");
        ArrayList arrayList = new ArrayList<>(to0.u(positions, 10));
        for (GeoPosition position : positions) {
            d53.e(position, "it");
            arrayList.add(toPosition(position));
        }
        return new Geometry.LineString(arrayList);
    }

    public static final Geometry.Position toPosition(GeoPosition position) {
        double[] coordinates = position.toArray();
        d53.e(coordinates, "position.toArray()");
        return new Geometry.Position(su.W(coordinates));
    }

    /**
     * One Geometry.Ring per GeoRing, in the polygon's order.
     */
    public static final Geometry.Polygon toPolygon(GeoPolygon polygon) {
        Iterable<GeoRing> rings = polygon.getRings();
        d53.e(rings, "polygon.rings");
        ArrayList arrayList = new ArrayList<>(to0.u(rings, 10));
        for (GeoRing ring : rings) {
            d53.e(ring, "it");
            arrayList.add(toRing(ring));
        }
        return new Geometry.Polygon(arrayList);
    }

    /**
     * Ring positions stay plain coordinate lists rather than Position objects, and tail and head
     * are converted separately from the position list.
     */
    public static final Geometry.Ring toRing(GeoRing ring) {
        Iterable<GeoPosition> positions = ring.getPositions();
        d53.e(positions, "ring.positions");
        ArrayList arrayList = new ArrayList<>(to0.u(positions, 10));
        for (GeoPosition position : positions) {
            double[] coordinates = position.toArray();
            d53.e(coordinates, "it.toArray()");
            arrayList.add(su.W(coordinates));
        }
        double[] e2 = ring.getTail().toArray();
        d53.e(e2, "ring.tail.toArray()");
        List<Double> tail = su.W(e2);
        double[] e3 = ring.getHead().toArray();
        d53.e(e3, "ring.head.toArray()");
        return new Geometry.Ring(arrayList, tail, su.W(e3));
    }
}
