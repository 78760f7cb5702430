/*
 * Lets a fragment lay a Compose UI over its activity's root content view. A ComposeView built with
 * that view group's context hands the parent, itself and the caller's two-stage content lambda to
 * ComposeHost.Content, and is added as the last child.
 */
@file:JvmName("FragmentComposeExtensions")

package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

private fun ViewGroup.addComposeView(
    content: @Composable (ComposeHostScope) -> (@Composable (ComposeHostContentScope) -> Unit)
) {
    val composeView = ComposeView(this.context)
    composeView.setContent {
        ComposeHost.Content(this@addComposeView, composeView, content)
    }
    this.addView(composeView)
}

fun Fragment.addComposeToActivity(
    content: @Composable (ComposeHostScope) -> (@Composable (ComposeHostContentScope) -> Unit)
) {
    // requireActivity throws if the fragment is detached, and the cast fails if the content view
    // is not a ViewGroup.
    val activityLayout = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
    activityLayout.addComposeView(content)
}
