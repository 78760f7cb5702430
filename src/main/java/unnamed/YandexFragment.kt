/*
 * Shows a card with a title, description and button text, and opens a link when its button is
 * tapped. newInstance stores the four strings in the arguments Bundle. onCreate copies them into
 * fields, and onViewCreated binds the inflated layout and passes the strings to yandexView. If the
 * fragment has no arguments, the fields stay null.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evtevex.rider.R

class YandexFragment : Fragment(R.layout.fragment_yandex) {

  /**
   * Assigned in onViewCreated; reading it before then throws.
   */
  private lateinit var binding: YandexBinding

  private var title: String? = null
  private var description: String? = null
  private var buttonText: String? = null
  private var link: String? = null

  companion object {
    private const val ARG_TITLE = "argTitle"
    private const val ARG_DESCRIPTION = "argDescription"
    private const val ARG_BUTTON_TEXT = "argButtonText"
    private const val ARG_LINK = "argLink"

    fun newInstance(title: String, description: String, buttonText: String, link: String): YandexFragment {
      val fragment = YandexFragment()
      val arguments = Bundle()
      arguments.putString(ARG_TITLE, title)
      arguments.putString(ARG_DESCRIPTION, description)
      arguments.putString(ARG_BUTTON_TEXT, buttonText)
      arguments.putString(ARG_LINK, link)
      // Arguments kept in a Bundle are restored when the system recreates the fragment, unlike
      // constructor parameters.
      fragment.arguments = arguments
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      title = it.getString(ARG_TITLE)
      description = it.getString(ARG_DESCRIPTION)
      buttonText = it.getString(ARG_BUTTON_TEXT)
      link = it.getString(ARG_LINK)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = YandexBinding.bind(view)
    binding.yandexView.bindData(title, description, buttonText)
    binding.yandexView.setBtnGoYandexListener {
      // ACTION_VIEW hands the parsed link to whichever app handles that URI.
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
  }
}
