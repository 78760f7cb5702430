/*
 * Converts geometry objects from the cocoahero GeoJSON library into the app's Geometry types. A
 * position becomes the list of its coordinate doubles via toArray. Line strings map each position
 * through toPosition, and polygons map each ring through toRing, in iteration order. toRing reads
 * coordinates inline rather than through toPosition, producing raw coordinate lists, and passes
 * the ring's tail and head coordinates as separate arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.cocoahero.android.geojson.LineString;
import com.cocoahero.android.geojson.Polygon;
import com.cocoahero.android.geojson.Position;
import com.cocoahero.android.geojson.Ring;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GeoMappersKt {
    public static final Geometry.LineString toLineString(LineString lineString) {
        Iterable<Position> positions = lineString.getPositions();
        Intrinsics.checkNotNullExpressionValue(positions, "lineString.positions");
        // The capacity hint is the collection's size when positions is a Collection, otherwise 10.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
        for (Position position : positions) {
            Intrinsics.checkNotNullExpressionValue(position, "it");
            arrayList.add(toPosition(position));
        }
        return new Geometry.LineString(arrayList);
    }

    public static final Geometry.Position toPosition(Position position) {
        double[] coordinates = position.toArray();
        Intrinsics.checkNotNullExpressionValue(coordinates, "position.toArray()");
        // Array order is kept, so coordinates [13.4, 52.5] become the list [13.4, 52.5].
        return new Geometry.Position(ArraysKt.toList(coordinates));
    }

    /**
     * One Geometry.Ring per Ring, in the polygon's order.
     */
    public static final Geometry.Polygon toPolygon(Polygon polygon) {
        Iterable<Ring> rings = polygon.getRings();
        Intrinsics.checkNotNullExpressionValue(rings, "polygon.rings");
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rings, 10));
        for (Ring ring : rings) {
            Intrinsics.checkNotNullExpressionValue(ring, "it");
            arrayList.add(toRing(ring));
        }
        return new Geometry.Polygon(arrayList);
    }

    public static final Geometry.Ring toRing(Ring ring) {
        Iterable<Position> positions = ring.getPositions();
        Intrinsics.checkNotNullExpressionValue(positions, "ring.positions");
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
        for (Position position : positions) {
            double[] coordinates = position.toArray();
            Intrinsics.checkNotNullExpressionValue(coordinates, "it.toArray()");
            arrayList.add(ArraysKt.toList(coordinates));
        }
        // Tail and head are converted on their own and passed beside the full position list;
        // nothing is removed from that list.
        double[] e2 = ring.getTail().toArray();
        Intrinsics.checkNotNullExpressionValue(e2, "ring.tail.toArray()");
        List<Double> tail = ArraysKt.toList(e2);
        double[] e3 = ring.getHead().toArray();
        Intrinsics.checkNotNullExpressionValue(e3, "ring.head.toArray()");
        return new Geometry.Ring(arrayList, tail, ArraysKt.toList(e3));
    }
}
