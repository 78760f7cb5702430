/*
 * Posts courier reactions to the repository and serves the list of active reactions, which it
 * caches as JSON in preferences. Both public calls run on Dispatchers.IO. getReactions tries the
 * cached string first. If that is missing or fails to decode, it fetches from the repository,
 * keeps the active entries and writes them back, so later calls skip the repository.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.ReactionActionPostData
import com.evtevex.rider.common.datalayer.objects.ReactionOptionsPostData
import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class ReactionInteractorImpl(
    private val repo: ReactionRepository,
    private val preferences: Preferences
) :
    ReactionInteractor {

    override suspend fun sendCourierReaction(
        reaction: Reaction,
        createdAt: String,
        actions: List<ReactionActionPostData>,
        orderId: String
    ) {
        withContext(Dispatchers.IO) {
            // Only the "order" type is posted; any other type does nothing.
            when (reaction.type) {
                "order" -> {
                    val data = ReactionPostData.Order(
                        createdAt = createdAt,
                        identifier = reaction.identifier,
                        options = ReactionOptionsPostData.Order(orderId),
                        actions = actions
                    )
                    repo.postCourierReaction(data)
                }
            }
        }
    }

    // Cached reactions win; otherwise the enabled ones are loaded from the repository and cached.
    override suspend fun getReactions(): List<Reaction> = withContext(Dispatchers.IO) {
        // Once a list is saved, every later call returns it, even when it is empty, because an
        // empty list decodes to an empty list, not null.
        loadCachedReactions()?.let { return@withContext it }
        mutableListOf<Reaction>()
            .apply {
                // Inactive reactions are dropped before caching, so the cache holds only active
                // ones.
                repo.getReactions().forEach { if (it.isActive) add(it) }
            }
            .also { saveReactions(it) }
    }

    private fun loadCachedReactions(): List<Reaction>? {
        return try {
            // No stored value gives null, which getReactions treats as a cache miss.
            preferences.getString(KEY_REACTIONS, null)?.let {
                json.decodeFromString(ListSerializer(Reaction.serializer()), it)
            }
        } catch (e: Exception) {
            Logger.error("ReactionInteractor", e.message, e)
            null
        }
    }

    private fun saveReactions(list: List<Reaction>) {
        preferences.putString(
            KEY_REACTIONS,
            json.encodeToString(ListSerializer(Reaction.serializer()), list)
        )
    }

    companion object {
        private const val KEY_REACTIONS = "courier_reactions"
        /**
         * Stored JSON with fields that Reaction does not declare still decodes.
         */
        private val json = Json {
            ignoreUnknownKeys = true
        }
    }
}
