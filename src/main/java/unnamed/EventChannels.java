/*
 * Both factories build a SharedFlow with no replay and an Int.MAX_VALUE extra buffer. Emitters
 * therefore practically never suspend, and values emitted while no one subscribes are lost.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventChannels {
  public final MutableSharedFlow<Object> createObjectChannel() {
    return SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
  }

  public final MutableSharedFlow<AppLifecycleEvent> createEventChannel() {
    return SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
  }
}
