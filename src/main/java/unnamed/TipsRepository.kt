/*
 * Gives the URL of the page where a tips card is added.
 */
package unnamed

interface TipsRepository {

    suspend fun getAddingCardUrl(): String
}
