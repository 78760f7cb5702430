package unnamed

import java.util.WeakHashMap

/**
 * Custom Map with keys as classes
 *
 * @param weak use weak references for keys
 */
public open class TypeKeyedMap<K>(weak: Boolean = false) {

    /**
     * With weak, an entry is dropped once its Class key is no longer strongly referenced.
     */
    public open val map: MutableMap<Class<out K>, K> = if(weak) WeakHashMap() else HashMap()
    
    public open fun clear() {
        map.clear()
    }
    
    @Suppress("UNCHECKED_CAST")
    public open fun <T : K> get(clazz: Class<T>): T? = map[clazz] as T?
    
    public open fun put(clazz: Class<out K>, data: K) {
        map[clazz] = data
    }

    public open fun values(): Collection<K> = map.values
}
