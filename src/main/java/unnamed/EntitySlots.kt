package unnamed

/**
 * Helper functions for an array that keeps one linked list of entities per slot.
 */
object EntitySlots {
    /**
     * Whether the given slot holds at least one entity.
     */
    fun hasEntity(ees: Array<EntityBase<*, *>?>, slotIndex: SlotIndex<*, *>) =
        ees[slotIndex.index] != null

    /**
     * Retrieve the first entity in the given slot. If the slot is empty, returns null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : EntityBase<T, M>, M : Modifier> getEntity(ees: Array<EntityBase<*, *>?>, slotIndex: SlotIndex<*, *>) =
        ees[slotIndex.index] as T?

    /**
     * Put the entity at the head of the list kept in the given slot.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : EntityBase<T, *>> replaceEntity(ees: Array<EntityBase<*, *>?>, ee: T, slotIndex: SlotIndex<*, *>) {
        // Insert the new entity at the start of the list
        ee.next = ees[slotIndex.index] as T?
        ees[slotIndex.index] = ee
    }

    /**
     * Adds an entity for each pointer related modifier type the modifier implements.
     */
    fun addPointerEntities(ees: Array<EntityBase<*, *>?>, link: NodeWrapper, modifier: Modifier) {
        // A modifier implementing both interfaces gets two separate entities, one in each slot.
        if (modifier is PointerModifier) {
            replaceEntity(ees, ModifierEntity(link, modifier), SLOT_POINTER)
        }
        if (modifier is PointerInputModifier) {
            replaceEntity(ees, ModifierEntity(link, modifier), SLOT_POINTER_INPUT)
        }
    }

    /**
     * Adds an entity for each layout, draw, focus or semantics modifier type the modifier implements.
     */
    fun addLayoutEntities(ees: Array<EntityBase<*, *>?>, link: NodeWrapper, modifier: Modifier) {
        // Each add goes to the head of its slot's list, so getEntity returns the entity added last
        // and the list runs from newest to oldest.
        if (modifier is LayoutModifier) {
            replaceEntity(ees, LayoutEntity(link, modifier), SLOT_LAYOUT)
        }
        if (modifier is DrawModifier) {
            replaceEntity(ees, DrawEntity(link, modifier), SLOT_DRAW)
        }
        if (modifier is FocusModifier) {
            replaceEntity(ees, FocusEntity(link, modifier), SLOT_FOCUS)
        }
        if (modifier is SemanticsModifier) {
            replaceEntity(ees, ModifierEntity(link, modifier), SLOT_SEMANTICS)
        }
    }

    /**
     * Detaches every attached entity and empties all slots.
     */
    fun releaseEntities(ees: Array<EntityBase<*, *>?>) {
        // For any previous entity, detach and clear them.
        ees.forEach {
            // Every list is walked through next and detached before any slot is cleared, and
            // entities that are not attached are skipped.
            var ee = it
            while (ee != null) {
                if (ee.isAttached) {
                    ee.detach()
                }
                ee = ee.next
            }
        }

        // Reset list of Entities to null.
        ees.forEachIndexed { index, _ ->
            ees[index] = null
        }
    }

    /**
     * Index of a slot, typed by the entity and modifier kept in it.
     */
    @JvmInline
    value class SlotIndex<T : EntityBase<T, M>, M : Modifier>(val index: Int)

    /**
     * Indices must be distinct and below the size of the array made by asEntities, which is 6.
     */
    private val SLOT_LAYOUT = SlotIndex<LayoutEntity, LayoutModifier>(0)
    private val SLOT_DRAW = SlotIndex<DrawEntity, DrawModifier>(1)
    private val SLOT_FOCUS = SlotIndex<FocusEntity, FocusModifier>(2)
    private val SLOT_SEMANTICS = SlotIndex<ModifierEntity<SemanticsModifier>, SemanticsModifier>(3)
    private val SLOT_POINTER = SlotIndex<ModifierEntity<PointerModifier>, PointerModifier>(4)
    private val SLOT_POINTER_INPUT = SlotIndex<ModifierEntity<PointerInputModifier>, PointerInputModifier>(5)

    /**
     * The default size 6 holds slots 0 to 5, so adding a slot means raising it.
     */
    fun asEntities(
        entities: Array<EntityBase<*, *>?> = arrayOfNulls(
            size = 6
        )
    ): Array<EntityBase<*, *>?> = entities

    val slotLayout get() = SLOT_LAYOUT
    val slotPointer get() = SLOT_POINTER
    val slotSemantics get() = SLOT_SEMANTICS
    val slotDraw get() = SLOT_DRAW
    val slotPointerInput get() = SLOT_POINTER_INPUT
    val slotFocus get() = SLOT_FOCUS
}
