package unnamed

// Waits for a primary-button event in which every change is a mouse pointer going down.
suspend fun ViewOwner.awaitMouseEventDown(): PointerEventData {
    // An event that fails either check is dropped and the next Main-stage event is awaited. An
    // event with no hits passes the all check, since all is true on an empty list.
    var PMeEvent: PointerEventData = awaitPointerEvent(Stage.Main)
    while (true) {
        if (FlagUtils.hasMaskedFlags(PMeEvent.flags) && PMeEvent.hits.all {
                Pointers.matches(it.pointerType, Pointers.mouse())
                        && it.isSelectionHandleVisible()
            })
            break
        PMeEvent = awaitPointerEvent(Stage.Main)
    }
    return PMeEvent
}

suspend fun PointerScope.mouseSelectionDetector(PManager2: SequenceGate){
    forEachGesture {
        awaitPointerEventScope {
            // Created once per gesture scope, outside the loop, so clicks keep adding to the count
            // across successive downs here.
            val PClickCounter = ClickTracker(viewConfiguration)
            while (true) {
                val PMeEvent = awaitMouseEventDown()
                PClickCounter.track(PMeEvent)
                val PHit = PMeEvent.hits[0]
                if (PMeEvent.isUp) {
                    // The event is consumed only if the gate accepts this pointer. Later events
                    // are offered to the gate until up or the hit's timeout.
                    if (PManager2.canRelease(PHit.pointerId)) {
                        PHit.consume()
                        awaitPointerUpWithin(PHit.timeoutMillis) {
                            if (PManager2.canAcquire(it.pointerId)) {
                                it.consume()
                            }
                        }
                    }
                } else {
                    // The number of consecutive clicks picks the selection granularity.
                    val PClickType = when (PClickCounter.clickCount()) {
                        1 -> ClickType.singleClick
                        2 -> ClickType.doubleClick
                        else -> ClickType.multiClick
                    }
                    if (PManager2.onRelease(
                            PHit.pointerId,
                            PClickType
                        )
                    ) {
                        PHit.consume()
                        awaitPointerUpWithin(PHit.timeoutMillis) {
                            if (PManager2.onAcquire(it.pointerId, PClickType)) it.consume()
                        }
                    }
                }
            }
        }
    }
}
