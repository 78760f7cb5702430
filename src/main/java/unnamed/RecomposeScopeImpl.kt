package unnamed

/**
 * Tracks which CompositionLocals a scope reads and re-runs observation while the scope is flagged
 * valid. read records each local and resolves it through the composer, falling back to the
 * default. invalidate and invoke both call observeChanges, which observes reads through the
 * owner's snapshot observer and passes invalidator as the callback, so a change repeats the
 * observation. clearReads installs defaultReader and resets the flag. invalidateLocal asks the
 * owner to invalidate only when that local was read.
 */
internal class RecomposeScopeImpl(
  var composer: CompositionContext,
  val modifier: ScopeContainer
) : RecomposeScope, () -> Unit, LocalConsumer {

  /**
   * The [CompositionLocal]s read through this scope since the last observation.
   */
  private val reads = MutableVector<CompositionLocal<*>>(arrayOfNulls(16), 0)

  // Records the read and falls back to the local's default when nothing provides it.
  @Suppress("UNCHECKED_CAST")
  override fun <T> read(value: CompositionLocal<T>): T {
    reads.add(value)
    val provided = composer.find(value)
    return if (provided == null) value.defaultProvider()()
    else provided.value as T
  }

  private var valid = false

  fun invalidate() {
    valid = true
    observeChanges()
  }

  fun invalidateLater() {
    valid = true
    requestInvalidation()
  }

  fun clearReads() {
    modifier.add(defaultReader)
    valid = false
  }

  override val isValid get() = valid

  fun requestInvalidation() {
    // recomposeOwner may return null, in which case no invalidation is requested.
    composer.composer().recomposeOwner()
      ?.invalidate(this)
  }

  override fun invoke() {
    observeChanges()
  }

  fun invalidateLocal(local: CompositionLocal<*>) {
    if (reads.contains(local))
      requestInvalidation()
  }

  private fun observeChanges() {
    if (valid) {
      // Reads are cleared before each observation, so invalidateLocal matches only locals read
      // since the latest one.
      reads.clear()
      ownerOf(composer.composer())
        .snapshotObserver.observeReads(
        this,
        invalidator
      ) {
        modifier.add(this)
      }
    }
  }

  companion object {
    val invalidator: (RecomposeScopeImpl) -> Unit = {
      it.observeChanges()
    }

    val defaultReader: LocalConsumer = object : LocalConsumer {
      override fun <T> read(local: CompositionLocal<T>): T =
        local.defaultProvider()()
    }
  }
}
