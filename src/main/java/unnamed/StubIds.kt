package unnamed

import com.evtevex.rider.R

object StubIds {
    /** The loading and error stub over a screen's content. */
    const val stub = R.id.stub
}
