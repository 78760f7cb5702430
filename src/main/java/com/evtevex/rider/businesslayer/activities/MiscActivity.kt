/*
 * Opens one of many feature screens, picked by the screen-type name in the launching intent,
 * either by adding a fragment directly or by sending a navigation command through a router. A
 * remote-config flag chooses the navigation back end. With the flag set, contentManager subscribes
 * to DatabaseHelper's navigator holder and commands go through the injected globalRouter;
 * otherwise MiscNavigationApi is attached to contentManager and supplies the router. Injection
 * must happen before anything reads the flag. The companion's create...Intent methods write the
 * screen name and, where needed, a model under "model" that openScreen reads back.
 */
package com.evtevex.rider.businesslayer.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import java.io.Serializable
import javax.inject.Inject
import unnamed.ActivenessApi2
import unnamed.AppealNavigator
import unnamed.ClosedDetailsModel
import unnamed.ClosedOrderFragment2
import unnamed.CovidDataNavigator
import unnamed.DatabaseHelper
import unnamed.DocumentsNavigator
import unnamed.FileInfoModel
import unnamed.FragmentFactory
import unnamed.FragmentKeyFactory
import unnamed.FragmentProvider2
import unnamed.FragmentProviderContract
import unnamed.GlobalNavigator
import unnamed.GlobalRouter
import unnamed.LocationStatusApi
import unnamed.MiscComponent
import unnamed.MiscNavigationApi
import unnamed.OnboardingNavigator
import unnamed.OrderPair
import unnamed.OrderParcelable
import unnamed.OrdersDetailsPresenter
import unnamed.PhotosScreenModel
import unnamed.ProfileScreenContract
import unnamed.ReadmeFragment
import unnamed.ReadmeModel
import unnamed.RemoteConfig2
import unnamed.ScreenType
import unnamed.SelfEmployedNotification
import unnamed.SelfEmployedNotificationDetailsFragment
import unnamed.StaticPageFragment
import unnamed.StaticPageModel
import unnamed.TabDelegate
import unnamed.TakePhotoVisionModel
import unnamed.TextProblemModel
import unnamed.getDependency

/**
 * Shows screens of feature modules and creates intents for them.
 * Some screens are opened as fragments directly, some through the router.
 */
open class MiscActivity : BaseActivity() {

    /**
     * Read by attachPresenter, detachPresenter and getRouter; because it is lateinit, calling any
     * of them before inject in onCreate throws.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig2

    @Inject
    lateinit var globalRouter: GlobalRouter

    /**
     * Receives router commands for this activity and places screens in the container with id
     * R.id.content; it is hooked up in onCreate and released in onDestroy.
     */
    val contentManager = GlobalNavigator(this, R.id.content)

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because attachPresenter reads remoteConfig, which is uninitialised
        // until then.
        MiscComponent.get(applicationContext).inject(this)
        // Connects contentManager to the navigation back end before openScreen can send router
        // commands to it.
        attachPresenter()
        super.onCreate(savedInstanceState)

        // Runs only on first creation. The screen type comes from the intent, and the intent's
        // extras are passed as the bundle, which only the notifying_new_offer case reads.
        savedInstanceState ?: openScreen(ScreenType.fromString(intent.getStringExtra("com.evtevex.riderextra_screen")), intent.extras)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches contentManager first, then calls MiscComponent.clear, the counterpart of the
        // get(...).inject call in onCreate.
        detachPresenter()
        MiscComponent.clear()
    }

    override fun setupContentView() {
        setContentView(R.layout.layout_content)
    }

    private fun attachPresenter() {
        // Must take the same branch as detachPresenter and getRouter, since commands reach
        // contentManager only through the back end it was attached to.
        if (remoteConfig.isFlagLowerQ()) {
            getDependency(this, DatabaseHelper::class).navigatorHolder.subscribe(contentManager)
        } else {
            getDependency(this, MiscNavigationApi::class).attach(contentManager)
        }
    }

    private fun detachPresenter() {
        if (remoteConfig.isFlagLowerQ()) {
            getDependency(this, DatabaseHelper::class).navigatorHolder.unsubscribe(contentManager)
        } else {
            getDependency(this, MiscNavigationApi::class).detach()
        }
    }

    /**
     * With the flag set this is globalRouter, whose commands reach contentManager through the
     * navigator holder subscription; otherwise the router comes from MiscNavigationApi, to which
     * contentManager was attached.
     */
    private fun getRouter() = when {
        remoteConfig.isFlagLowerQ() -> globalRouter
        else -> getDependency(this, MiscNavigationApi::class).provideRouter()
    }


    /**
     * Each case either adds a fragment with openFragment, passing a tag or title and false, or
     * asks getRouter() to navigate to a screen or command built by a feature dependency. Cases
     * that read "model" depend on the matching create...Intent having written it.
     */
    private fun openScreen(screen: ScreenType, bundle: Bundle?) {
        // Any screen type without its own case, whatever fromString returns, finishes the
        // activity.
        when (screen) {
            ScreenType.profile -> getDependency(this, ProfileScreenContract::class).let {
                openFragment(it.getProfileFragment(null), it.title, false)
            }

            ScreenType.user_agreement -> getDependency(this, FragmentProviderContract::class).let {
                getRouter().navigateTo(it.createUserAgreementScreen())
            }

            ScreenType.onboarding -> getDependency(this, OnboardingNavigator::class).let {
                openFragment(it.fragment, it.title, false)
            }

            ScreenType.message_history -> getDependency(this, TabDelegate::class).let {
                openFragment(it.fragment, it.title, false)
            }

            ScreenType.activeness_history -> getDependency(this, ActivenessApi2::class).let {
                openFragment(it.getFragment(), it.getTitle(), false)
            }

            // StaticPageFragment gets every intent extra as arguments, including the model under
            // "model", as do the readme, self-employed and closed-details fragments.
            ScreenType.static_page -> openFragment(StaticPageFragment().withArguments(intent.extras), "StaticPageFragment", false)

            ScreenType.photos -> getDependency(this, FragmentFactory::class).let {
                // The !! requires the model that createPhotosIntent writes; without it this throws
                // NullPointerException.
                val photoScreenModel = intent.getParcelableExtra<PhotosScreenModel>("model")!!
                openFragment(it.createFragment(photoScreenModel), it.getScreenName(), false)
            }

            ScreenType.readme -> openFragment(ReadmeFragment().withArguments(intent.extras), "ReadMeFragment", false)

            ScreenType.orders_details -> {
                val router = getRouter()
                val presenter = getDependency(this, OrdersDetailsPresenter::class)
                // Both arguments are safe casts, so each one is null when its extra is missing or
                // has another type, and the presenter receives those nulls.
                router.navigateTo(presenter.createCommand(intent.getParcelableExtra<Parcelable>("model") as? OrderParcelable, intent.getParcelableExtra<Parcelable>("data") as? OrderPair))
            }

            ScreenType.covid_data -> getDependency(this, CovidDataNavigator::class).let {
                // createCovidDataIntent stores the Boolean through the Serializable overload, and
                // getBooleanExtra still reads it back as the boxed Boolean; a missing extra gives
                // false.
                openFragment(it.getFragment(intent.getBooleanExtra("model", false)), it.title, false)
            }

            ScreenType.self_employed_notification_details -> openFragment(
                    SelfEmployedNotificationDetailsFragment()
                            .withArguments(intent.extras),
                    "SelfEmployedNotificationDetailsFragment",
                    false)

            ScreenType.text_problem -> getDependency(this, FragmentProvider2::class).let {
                // The !! requires the TextProblemModel parcel that createTextProblemIntent writes.
                val model = intent.getParcelableExtra<TextProblemModel>("model")!!
                openFragment(it.getFragment(model), it.title, false)
            }

            ScreenType.location_status -> getDependency(this, LocationStatusApi::class).let {
                openFragment(it.fragment, it.title, false)
            }

            ScreenType.appeal -> getDependency(this, AppealNavigator::class).let {
                // The Int from createAppealIntent is stored as a Serializable Integer and
                // getIntExtra reads it back; for example, createAppealIntent(context, 7) yields 7
                // here, and a missing extra gives 0.
                val model = intent.getIntExtra("model", 0)
                openFragment(it.getFragment(model), it.title, false)
            }

            ScreenType.closed_details -> openFragment(ClosedOrderFragment2().withArguments(intent.extras), "ClosedOrderFragment", false)

            ScreenType.notifying_new_offer -> {
                // Reads the model from the bundle argument rather than the intent. If the bundle
                // or the FileInfoModel is missing, the method returns and no screen is opened.
                val parcelable = bundle?.let { bundle.getParcelable<FileInfoModel>("model") }
                        ?: return
                parcelable.let { offer ->
                    getRouter().navigateTo(getDependency(this, DocumentsNavigator::class).createDocumentRequest(offer))
                }
            }

            ScreenType.take_photo_vision -> {
                // The !! requires the model from createPhotoVisionIntent, whose bundleKey and
                // cancelable values are passed on to build the fragment key.
                val parcelable = intent.getParcelableExtra<TakePhotoVisionModel>("model")!!
                getRouter().navigateTo(getDependency(this, FragmentKeyFactory::class).createFragmentKey(parcelable.bundleKey, parcelable.cancelable))
            }

            else -> finish()
        }
    }

    companion object {

        /**
         * Wraps both values in a TakePhotoVisionModel so they travel as one parcel under "model".
         */
        fun createPhotoVisionIntent(context: Context?, bundleKey: String, cancelable: Boolean): Intent? {
            return createParcelableIntent(context, TakePhotoVisionModel(bundleKey, cancelable), ScreenType.take_photo_vision)
        }

        fun createActivenessHistoryIntent(context: Context?, model: Int): Intent? {
            // The Int is boxed and stored as a Serializable under "model".
            return createSerializableIntent(context, model, ScreenType.activeness_history)
        }

        fun createAppealIntent(context: Context?, model: Int): Intent? {
            return createSerializableIntent(context, model, ScreenType.appeal)
        }

        fun createClosedDetailsIntent(context: Context?, model: ClosedDetailsModel): Intent? {
            return createParcelableIntent(context, model, ScreenType.closed_details)
        }

        /**
         * The default of false matches the default that openScreen uses when reading this extra.
         */
        fun createCovidDataIntent(context: Context?, model: Boolean = false): Intent? {
            return createSerializableIntent(context, model, ScreenType.covid_data)
        }

        fun createLocationStatusIntent(context: Context?): Intent? {
            return createScreenIntent(context, ScreenType.location_status)
        }

        fun createMessageHistoryIntent(context: Context?): Intent? {
            return createScreenIntent(context, ScreenType.message_history)
        }

        fun createNotifyingNewOfferIntent(context: Context?, offerModel: FileInfoModel): Intent? {
            return createParcelableIntent(context, offerModel, ScreenType.notifying_new_offer)
        }

        fun createOrdersDetailsIntent(context: Context?, model: OrderParcelable): Intent? {
            return createParcelableIntent(context, model, ScreenType.orders_details)
        }

        fun createOnboardingIntent(context: Context?): Intent? {
            return createScreenIntent(context, ScreenType.onboarding)
        }

        fun createPhotosIntent(context: Context?, model: PhotosScreenModel): Intent? {
            return createParcelableIntent(context, model, ScreenType.photos)
        }

        fun createProfileIntent(context: Context?): Intent? {
            return createScreenIntent(context, ScreenType.profile)
        }

        fun createReadmeIntent(context: Context?, model: ReadmeModel): Intent? {
            return createSerializableIntent(context, model, ScreenType.readme)
        }

        fun createSelfEmployedNotificationDetailsIntent(
            context: Context?,
            model: SelfEmployedNotification
        ): Intent? {
            return createParcelableIntent(
                context,
                model,
                ScreenType.self_employed_notification_details
            )
        }

        fun createStaticPageIntent(context: Context?, model: StaticPageModel): Intent? {
            return createSerializableIntent(context, model, ScreenType.static_page)
        }

        fun createTextProblemIntent(context: Context?, model: TextProblemModel): Intent? {
            return createParcelableIntent(context, model, ScreenType.text_problem)
        }

        fun createUserAgreementIntent(context: Context?): Intent? {
            return createScreenIntent(context, ScreenType.user_agreement)
        }

        /**
         * Like every create...Intent, this returns null when context is null. It writes only the
         * screen name, for screens that need no model.
         */
        private fun createScreenIntent(context: Context?, screen: ScreenType): Intent? {
            val intent = context?.let {
                val intent = Intent(it, MiscActivity::class.java)
                intent.putExtra("com.evtevex.riderextra_screen", screen.name)
                return@let intent
            }
            return intent
        }

        /**
         * Declaring model as Parcelable makes putExtra pick its Parcelable overload, so openScreen
         * can read the model with getParcelableExtra.
         */
        private fun createParcelableIntent(context: Context?, model: Parcelable, screen: ScreenType): Intent? {
            return context?.let {
                val intent = Intent(it, MiscActivity::class.java)
                intent.putExtra("model", model)
                intent.putExtra("com.evtevex.riderextra_screen", screen.name)
                return@let intent
            }
        }

        /**
         * Declaring model as Serializable selects the Serializable putExtra overload, which is how
         * Int and Boolean values become boxed Serializable extras.
         */
        private fun createSerializableIntent(context: Context?, model: Serializable, screen: ScreenType): Intent? {
            return context?.let {
                val intent = Intent(it, MiscActivity::class.java)
                intent.putExtra("model", model)
                intent.putExtra("com.evtevex.riderextra_screen", screen.name)
                return@let intent
            }
        }
    }
}
