/*
 * Each call to create returns a new TabProvider as the TabSource.
 */
package unnamed

class TabSourceFactory {
    fun create(): TabSource = TabProvider()
}
