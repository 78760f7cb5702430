/*
 * Stores location models and their attempt records in a Room database behind the QueryDispatcher
 * operations. Models become LocationEntity rows on the way in and are rebuilt with toModel on the
 * way out. Attempts are kept separately as SessionEntity rows keyed by the location id and are
 * reattached when selecting. update, delete, select and insert each run their DAO calls inside
 * runInTransaction. clear wipes every table of the database, not only the location tables.
 */
package unnamed

import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import unnamed.QueryDispatcher.QueryMode as SearchMode

class LocationRepository(val database: DatabaseLocationRoom) : QueryDispatcher<LocationModel>() {

    companion object {
        val TAG = LocationRepository::class.java.simpleName
    }

    /**
     * Only the last attempt of each model is written, as a single SessionEntity. Models with null
     * or empty attempt lists are skipped. The input list is returned unchanged, and null input
     * returns null.
     */
    override fun update(models: List<LocationModel>?): List<LocationModel>? {
        database.runInTransaction {
            models?.forEach {
                it.attempts?.let { list ->
                    if (list.size > 0) {
                        val last = list[list.size - 1]
                        val attemptEntity = SessionEntity(
                            it.id,
                            last.id,
                            last.num,
                            last.timestamp,
                            last.exception,
                            last.message
                        )
                        database.locationDao.insertAttempt(listOf(attemptEntity))
                    }
                }
            }
        }
        return models
    }

    override fun clear() {
        database.clearAllTables()
    }

    override fun delete(models: List<LocationModel>?) {
        val entities = toEntities(models)
        database.runInTransaction {
            entities.forEach {
                database.locationDao.deleteById(it.id)
                database.locationDao.replace(it)
            }
        }
    }

    /**
     * LAST and FIRST return null when the DAO finds no row. ALL returns an empty list when there
     * are no rows.
     */
    override fun select(searchValue: SearchMode): List<LocationModel>? {
        var entities: List<LocationEntity> = emptyList()
        when (searchValue) {
            SearchMode.LAST -> entities = listOf(database.locationDao.getLast() ?: return null)
            SearchMode.FIRST -> entities = listOf(database.locationDao.getFirst() ?: return null)
            SearchMode.ALL -> entities = database.locationDao.getAll()
        }
        val list = entities.toList()
        val models = arrayListOf<LocationModel>()
        database.runInTransaction {
            list.forEach {
                var sessions = database.locationDao.findAttempts(it.id)
                val model = it.toModel()
                model.attempts = ArrayList()
                val sessionsCount = sessions.size
                // Each attempt is given its position in the list from findAttempts, so three
                // stored attempts get indices 0, 1 and 2 before their records are added to the
                // model.
                for (i in 0 until sessionsCount) {
                    val session = sessions[i]
                    session.setIndex(i)
                    model.attempts?.add(session.record)
                }
                models.add(model)
            }
        }
        return models
    }

    /**
     * The returned models are converted from the entities built here. They are not read back from
     * the database after the inserts.
     */
    override fun insert(models: List<LocationModel>?): List<LocationModel> {
        val entities = toEntities(models)
        database.runInTransaction {
            entities.forEach {
                database.locationDao.insert(it)
            }
        }
        return toModels(entities)
    }

    fun toModels(entities: List<LocationEntity>): List<LocationModel> {
        val models = arrayListOf<LocationModel>()
        entities.forEach {
            models.add(it.toModel())
        }
        return models
    }

    /**
     * Null input gives an empty list, so delete and insert then make no DAO calls.
     */
    fun toEntities(models: List<LocationModel>?): List<LocationEntity> {
        val entities = arrayListOf<LocationEntity>()
        models?.forEach {
            entities.add(LocationEntity(it))
        }
        return entities
    }
}
