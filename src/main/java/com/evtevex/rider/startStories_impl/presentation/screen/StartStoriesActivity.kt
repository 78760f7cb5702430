/*
 * Runs a story screen: after injection it attaches a navigator through one of two navigation APIs,
 * picked by a remote flag, then gets StoriesViewModel and observes its state. Each state either
 * sends resource arrays of images, titles and descriptions back to the view model to be shown, or
 * starts another activity and finishes this one. Results from story fragments come in through a
 * fragment-result listener keyed by the view model's title and go to the view model. Order matters
 * in onCreate: injection must come before observeSession and before the view model is built, and
 * the view model must exist before the listener key is read. onDestroy undoes the navigator
 * attachment and destroys the stories component.
 */
package com.evtevex.rider.startStories_impl.presentation.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import com.evtevex.rider.R
import javax.inject.Inject
import unnamed.AppScreenState
import unnamed.MainScreenEntryPoint
import unnamed.DatabaseHelper
import unnamed.DispatchScreenState
import unnamed.EducationScreenState
import unnamed.BaseDefault
import unnamed.GlobalNavigator
import unnamed.HelpState
import unnamed.MiscNavigationApi
import unnamed.RemoteConfig2
import unnamed.StoriesState
import unnamed.ScreenType
import unnamed.SelfEmploymentState
import unnamed.ShowStoriesState
import unnamed.StoriesComponent
import unnamed.StoriesViewModel
import unnamed.StoryResources
import unnamed.getDependency
import unnamed.getIdArray

/**
 * Activity show start stories of app.
 */
class StartStoriesActivity : BaseActivity() {

    /**
     * Both observeSession and unobserveSession branch on isFlagLowerQ to pick the navigation API.
     */
    @Inject lateinit var remoteConfig: RemoteConfig2
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var appAction: MainScreenEntryPoint

    private lateinit var viewModel: StoriesViewModel
    /**
     * The navigator is bound to this activity and uses R.id.content as its container; the same
     * instance is subscribed on create and removed on destroy.
     */
    private val globalNavigator = GlobalNavigator(this, R.id.content)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields, which observeSession and the ViewModelProvider below both
        // read, so it has to run first.
        StoriesComponent[applicationContext].inject(this)

        observeSession()

        viewModel = ViewModelProvider(this, viewModelFactory)[StoriesViewModel::class.java]
        // Fragments must set their result under the key given by viewModel.title, or this listener
        // never receives it.
        supportFragmentManager.setFragmentResultListener(viewModel.title, this) { requestKey, it ->
            onFragmentResult(requestKey, it)
        }
        observeViewModel()
        // Runs after observeViewModel, so the state that refresh produces reaches handleState.
        viewModel.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        unobserveSession()
        // Runs after unobserveSession, which still needs its dependencies.
        StoriesComponent.destroy()
    }

    private fun onFragmentResult(requestKey: String, result: Bundle) {
        viewModel.handleStoryResult(result)
    }

    override fun setupContentView() {
        setContentView(R.layout.activity_start_stories)
    }

    private fun observeViewModel() {
        viewModel.state.observe(this, ::handleState)
    }

    /**
     * Content states turn resource arrays into stories, and the screen states end this activity.
     */
    private fun handleState(state: StoriesState) {
        when (state) {
            is BaseDefault -> {
                // If resources is null, the state is dropped and nothing is shown.
                val resources = resources ?: return
                viewModel.showEducationStories(
                    images = resources.getIdArray(StoryResources.educationStoriesPics),
                    titles = resources.getStringArray(StoryResources.educationStoriesTitles),
                    descriptions = resources.getStringArray(StoryResources.educationStoriesDescriptions)
                )
            }
            SelfEmploymentState -> {
                val resources = resources ?: return
                viewModel.showSelfEmploymentStories(
                    images = resources.getIdArray(StoryResources.selfEmploymentStoriesPics),
                    titles = resources.getStringArray(StoryResources.selfEmploymentStoriesTitles),
                    descriptions = resources.getStringArray(StoryResources.selfEmploymentStoriesDescriptions)
                )
            }
            is ShowStoriesState -> {
                // The flags are forwarded as they are; showStories decides what, if anything, to
                // display.
                showStories(state.isSelfEmployment, state.isEnabled, state.isWhatsNew)
            }
            AppScreenState -> openAppScreen()
            DispatchScreenState -> openDispatch()
            EducationScreenState -> openEducation()
            HelpState -> openHelp()
        }
    }

    private fun observeSession() {
        if (remoteConfig.isFlagLowerQ()) {
            getDependency(DatabaseHelper::class).navigatorHolder.subscribe(globalNavigator)
        } else {
            getDependency(MiscNavigationApi::class).attach(globalNavigator)
        }
    }

    private fun unobserveSession() {
        if (remoteConfig.isFlagLowerQ()) {
            getDependency(DatabaseHelper::class).navigatorHolder.unsubscribe(globalNavigator)
        } else {
            getDependency(MiscNavigationApi::class).detach()
        }
    }

    /**
     * isEnabled false skips everything. Otherwise isWhatsNew takes precedence over
     * isSelfEmployment: with both true, the what's-new arrays are used. All three sets go to
     * showWhatsNewStories.
     */
    private fun showStories(isSelfEmployment: Boolean, isEnabled: Boolean, isWhatsNew: Boolean) {
        if (!isEnabled) return

        val resources = resources ?: return
        val picsIds: IntArray
        val overlayTitles: Array<String>
        val overlayDescriptions: Array<String>

        when {
            isWhatsNew -> {
                picsIds = resources.getIdArray(StoryResources.whatsNewPics)
                overlayTitles = resources.getStringArray(StoryResources.whatsNewTitles)
                overlayDescriptions = resources.getStringArray(StoryResources.whatsNewDescriptions)
            }
            isSelfEmployment -> {
                picsIds = resources.getIdArray(StoryResources.selfEmploymentUpdatePics)
                overlayTitles = resources.getStringArray(StoryResources.selfEmploymentUpdateTitles)
                overlayDescriptions = resources.getStringArray(StoryResources.selfEmploymentUpdateDescriptions)
            }
            else -> {
                picsIds = resources.getIdArray(StoryResources.employmentUpdatePics)
                overlayTitles = resources.getStringArray(StoryResources.employmentUpdateTitles)
                overlayDescriptions = resources.getStringArray(StoryResources.employmentUpdateDescriptions)
            }
        }

        viewModel.showWhatsNewStories(
            images = picsIds,
            titles = overlayTitles,
            descriptions = overlayDescriptions
        )
    }

    /**
     * Each open method calls finish after startActivity, so going back does not return to the
     * stories.
     */
    private fun openAppScreen() {
        startActivity(appAction.mainScreenIntent(this))
        finish()
    }

    private fun openDispatch() {
        startActivity(appAction.dispatchIntent(this))
        finish()
    }

    private fun openEducation() {
        startActivity(appAction.screenIntent(this, ScreenType.education))
        finish()
    }

    private fun openHelp() {
        // screenIntent is called here without a ScreenType, unlike openEducation.
        startActivity(appAction.screenIntent(this))
        finish()
    }

    companion object {
        /**
         * Builds the explicit intent that other screens use to launch this activity.
         */
        fun create(context: Context) = Intent(context, StartStoriesActivity::class.java)
    }
}
