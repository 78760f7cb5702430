package unnamed

import android.content.Context
import android.content.Intent
import com.evtevex.rider.vkPayNewImpl.presentation.VkPayNewActivity

/** The payment wallet's screens open in [VkPayNewActivity]. */
class VkPayNewApi : VkPayApi {
    override fun createIntent(context: Context): Intent = Intent(context, VkPayNewActivity::class.java)
}
