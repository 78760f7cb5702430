package unnamed

/**
 * Runs a query of type Q against some storage and gives back its result R.
 */
abstract class BaseQueryProcessor<Q, R> {

    abstract fun execute(query: Q): R

    /** What a run query gives back. */
    abstract class QueryResult
}
