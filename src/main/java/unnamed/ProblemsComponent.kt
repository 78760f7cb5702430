/*
 * Fills a ProblemsDialogFragment's fields: one dependency found through the context, and a factory
 * that makes the dialog's view model from two resource strings.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The delay's sheet graph: its view model on the app's texts, and the registry's problems screens. */
class ProblemsComponent private constructor(private val context: Context) {

    fun inject(fragment: ProblemsDialogFragment) {
        fragment.problemsApi = context.getDependencyFromContext(FragmentProvider2::class)
        // The factory ignores modelClass and always returns a ProblemsDialogViewModel, so asking
        // it for any other class fails where the caller uses the result.
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ProblemsDialogViewModel(
                context.getString(R.string.problems_delay_format), context.getString(R.string.problems_delay_text)
            ) as T
        }
    }

    companion object {
        /**
         * Keeps only the application context, so the component holds no activity.
         */
        fun from(context: Context) = ProblemsComponent(context.applicationContext)
    }
}
