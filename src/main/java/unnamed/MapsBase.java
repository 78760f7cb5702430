package unnamed;

import java.util.Map;

import kotlin.Pair;

/** The JVM part of the map functions MapsKt builds on: Kotlin's own, through its MapsKt facade. */
public class MapsBase {
    public static <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toSingletonMap(map);
    }

    public static <K, V> Map<K, V> singletonMapOf(Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
