/*
 * Activity that hosts a CourierFragment and hands it the activity's intent extras unchanged. Both
 * factory methods store an OrderKey under "model" plus the map screen name, so the fragment
 * receives the same keys either way.
 */
package com.evtevex.rider.common.businesslayer.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import unnamed.CourierFragment
import unnamed.OrderKey
import unnamed.ScreenType as Screen

class MapActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity restores saved state, this step is skipped and the fragment is not
        // opened again.
        if (savedInstanceState == null) {
            openFragment(CourierFragment().withArguments(intent.extras), "MapFragment", false)
        }
    }

    companion object {

        fun createIntentForModel(context: Context, model: OrderKey): Intent {
            return Intent(context, MapActivity::class.java)
                .putExtra("model", model)
                .putExtra("com.evtevex.riderextra_screen", Screen.map.name)

        }

        /**
         * Wraps a bare order id in an OrderKey with false as its second argument, then builds the
         * same extras as createIntentForModel.
         */
        fun createIntentForOrder(context: Context, orderId: String): Intent {
            val model = OrderKey(orderId, false)
            return Intent(context, MapActivity::class.java)
                .putExtra("model", model)
                .putExtra("com.evtevex.riderextra_screen", Screen.map.name)
        }
    }

}
