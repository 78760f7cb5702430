package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.evtevex.rider.R
import com.evtevex.rider.commonModels.order.entity.Address
import com.evtevex.rider.commonModels.order.entity.PossibleBonusEntity
import com.evtevex.rider.unacceptedOrder.presentation.view.UnacceptedOrderView
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The new order card as the order screens show it (their layouts include view_unaccepted_order
 * and bind it): an offered order is shown, and the courier's accept and his confirmed decline reach
 * the screen's listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class UnacceptedOrderViewTest {

    @Test
    fun anOfferedOrderIsShownAndAcceptedOrDeclined() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val card = LayoutInflater.from(activity).inflate(R.layout.view_unaccepted_order, null) as UnacceptedOrderView
        activity.setContentView(card)
        val binding = UnacceptedOrderViewBinding.bind(card)
        val answers = mutableListOf<String>()
        card.setListener(object : OrderView.Listener {
            override fun onSelfDecline() { answers.add("declined") }
            override fun onHelp() { answers.add("help") }
            override fun onSkip() { answers.add("accepted") }
            override fun onTimeout() { answers.add("timeout") }
            override fun onWarning(orderId: String) { answers.add("warning $orderId") }
        })
        val now = OffsetDateTime.now()

        card.setModel(UnacceptedOrderViewModel("Cafe (North)", 10, "Side st 2", true, false, null, "Main st 1", null,
            true, false, listOf(PossibleBonusEntity(sum = 50, description = "Rain")), now.plusMinutes(2),
            now.plusMinutes(1).toInstant().toEpochMilli(), "A1", false, now.minusMinutes(1).toInstant().toEpochMilli(),
            null, Address("Side st 2", "", 1.5, 2.5), Address("Main st 1", "", 1.6, 2.6)))

        assertEquals(View.VISIBLE, card.visibility)
        assertEquals("Cafe (North)", binding.textView1.text.toString())
        assertEquals("Main st 1", binding.textView4.text.toString())
        assertEquals("Bonus 50 ₽", binding.textView5.text.toString())
        assertEquals(View.VISIBLE, binding.button.visibility)

        binding.imageView1.performClick()
        binding.button.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(ViewIds.negativeButton).performClick()

        assertEquals(listOf("accepted", "declined"), answers)
        assertEquals(false, dialog.isShowing)
    }
}
