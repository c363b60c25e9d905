/*
 * Runs the home screen: a two-column grid of feature tiles, a side navigation drawer, Play in-app
 * update handling and a rating prompt. onCreate wires the drawer, then reads homeRecyclerView
 * once, which sets up the grid and calls loadData; loadData observes HomeViewModel and hands tile
 * clicks to onItemClick. updateChecker registers an install-state listener and may start an update
 * flow. onResume re-checks for a finished flexible download or an unfinished immediate update, and
 * onDestroy removes the listener. askForRating runs before launchCount is incremented, and it
 * falls back to RateDialogManager when the Play review request fails.
 */
package com.melrarel.hidefiles.view.activity

import acr.browser.lightning.DefaultBrowserActivity
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.animation.LayoutAnimationController
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import angtrim.com.fivestarslibrary.NegativeReviewListener
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskExecutors
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ActivityHomeBinding
import com.melrarel.hidefiles.rafapps.simplenotes.NotesListActivity
import com.melrarel.hidefiles.rating.RateDialogManager
import com.melrarel.hidefiles.utils.getPro
import com.melrarel.hidefiles.utils.goToMarket
import com.melrarel.hidefiles.utils.sendFeedback
import com.melrarel.hidefiles.utils.sendMail
import com.melrarel.hidefiles.utils.share
import com.melrarel.hidefiles.utils.InterstitialUtils
import com.melrarel.hidefiles.view.adapters.HomeAdapter
import com.melrarel.hidefiles.view.view.ItemOffsetDecoration
import com.melrarel.hidefiles.viewmodel.HomeViewModel
import java.util.concurrent.Executor
import org.jetbrains.anko.startActivity
import androidx.lifecycle.ViewModelProvider

class HomeActivity : BaseActivity() , NavigationView.OnNavigationItemSelectedListener,
    NegativeReviewListener {
    /**
     * Assigned first thing in onCreate after super, so onResume, updateChecker and onDestroy
     * always find it set.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * The same request code is passed to every startUpdateFlowForResult call, whether the flow is
     * flexible or immediate.
     */
    private val REQUEST_UPDATE_CODE = 1
    /**
     * The main-thread executor lets the update callbacks show a Snackbar and start flows that
     * touch views.
     */
    lateinit var playServiceExecutor:  Executor
    /**
     * Assigned only inside updateChecker, which is why onDestroy checks isInitialized before
     * unregistering it.
     */
    lateinit var installStateUpdatedListener: InstallStateUpdatedListener
    /**
     * The lazy block runs on the first read in onCreate. By then getLayout must already have set
     * binding. Its value is the Unit returned by loadData, so the property exists only for this
     * one-time setup.
     */
    private val homeRecyclerView by lazy {
        binding.recyclerView.let {
            it.itemAnimator = DefaultItemAnimator()
            it.setHasFixedSize(true)
            it.layoutManager = GridLayoutManager(this, 2);

            val decoration = ItemOffsetDecoration(this, R.dimen.item_offset)

            val controller = LayoutAnimationController(this, null)

            // The delay is a fraction of the slide_up duration between item starts, so each tile
            // begins 8% of that duration after another, in random order.
            controller.delay = 0.08f
            controller.order = LayoutAnimationController.ORDER_RANDOM
            controller.setAnimation(this, R.anim.slide_up)


            it.layoutAnimation = controller
            it.addItemDecoration(decoration)
            // The adapter is attached later, when the LiveData first emits, so the grid starts
            // empty.
            loadData()
        }
    }

    private lateinit var binding: ActivityHomeBinding
    /**
     * binding is assigned here, so any code that reads binding before getLayout runs would throw
     * an uninitialized lateinit error.
     */
    override fun getLayout(): View {
        binding = ActivityHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appUpdateManager = AppUpdateManagerFactory.create(this)
        playServiceExecutor = TaskExecutors.MAIN_THREAD

        // The header's menu icon toggles the start drawer manually, alongside the swipe gesture
        // the toggle below handles.
        binding.headerView.headerBinding.ivMenu.setOnClickListener {
            if (binding.mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.mDrawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.mDrawerLayout.openDrawer(GravityCompat.START)
            }
        }

        // The same string serves as both the open and close accessibility description. Each open
        // or close rebuilds the options menu.
        val toggle = object : ActionBarDrawerToggle(
            this,
            binding.mDrawerLayout,
            R.string.app_name,
            R.string.app_name
        ) {
            override fun onDrawerClosed(view: View) {
                invalidateOptionsMenu()
            }

            override fun onDrawerOpened(drawerView: View) {

                invalidateOptionsMenu()
            }
        }
        binding.mDrawerLayout.addDrawerListener(toggle)
        binding. navView.setNavigationItemSelectedListener(this)
        // The remove-ads entry is forced visible regardless of its menu definition.
        binding.navView.menu.findItem(R.id.nav_remove_ads).isVisible =   true
        toggle.syncState()
        /*Initialize home recycler View*/
        homeRecyclerView

        //Ask for rating
        askForRating()
        // Any exception from setting up the update check is swallowed so the rest of onCreate
        // still runs.
        try {
            updateChecker()
        } catch (e: Exception) {
        }
        // Incremented after askForRating, so that check sees the previous count. If the count
        // starts at 0, the first launch reads 0 and review becomes possible from the sixth launch,
        // which reads 5.
        preferencesService.launchCount = preferencesService.launchCount + 1
        // The safe call skips the ad when no shared instance exists. The empty callback means
        // nothing follows the ad.
        InterstitialUtils.getSharedInstance()?.showAdIfLoadForce(this, object : BaseActivity.AdCompleteListener {
            override fun onShowNextScreen() {
            }
        })
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume. When a flexible update is allowed and already downloaded, the
        // restart snackbar reappears. Otherwise an immediate update still in progress is resumed
        // with the IMMEDIATE flow.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(playServiceExecutor, OnSuccessListener<AppUpdateInfo> {
            if (it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                if (it.installStatus() == InstallStatus.DOWNLOADED) {
                    updaterDownloadCompleted()
                }
            } else if (it.updateAvailability() ==
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(it,
                    AppUpdateType.IMMEDIATE, this, REQUEST_UPDATE_CODE)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::installStateUpdatedListener.isInitialized)
            appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    /*User check application update*/
    private fun updateChecker() {
        // The listener removes itself once the update reaches INSTALLED, or when the activity is
        // destroyed. Until then it shows the restart snackbar on every DOWNLOADED state it receives.
        installStateUpdatedListener = InstallStateUpdatedListener { state ->
            when(state.installStatus()) {
                InstallStatus.DOWNLOADED -> {
                    updaterDownloadCompleted()
                }
                InstallStatus.INSTALLED -> {
                    appUpdateManager.unregisterListener(installStateUpdatedListener)
                }
                else -> {}
            }
        }
        // Registered before the info request, so state changes from a flow started below are
        // received.
        appUpdateManager.registerListener(installStateUpdatedListener)

        // Returns a task that delivers the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Only UPDATE_AVAILABLE starts a flow. FLEXIBLE is tried before IMMEDIATE, and break stops
        // after the first allowed type so at most one flow starts.
        appUpdateInfoTask.addOnSuccessListener(playServiceExecutor, OnSuccessListener<AppUpdateInfo> {
            // Check for the type of update flow that you want to support.
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                for (updateType in intArrayOf(AppUpdateType.FLEXIBLE, AppUpdateType.IMMEDIATE)) {
                    if (it.isUpdateTypeAllowed(updateType)) {
                        appUpdateManager.startUpdateFlowForResult(it, updateType,
                            this, REQUEST_UPDATE_CODE)
                        break
                    }
                }
            }
        })
    }

    /*Call if downloaded any application update on background*/
    private fun updaterDownloadCompleted() {
        // LENGTH_INDEFINITE keeps the prompt visible until the user acts or it is replaced.
        // Because both onResume and the listener call this method, each DOWNLOADED report shows a
        // new snackbar.
        val snackbar = Snackbar.make(
            binding.activityMainLayout,
            R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.restart) {
            // Triggers the completion of the update of the app for the flexible flow.
            appUpdateManager.completeUpdate()
        }
        snackbar.show()
    }

    /* Load data into recycler view*/
    private fun loadData() {
        // The provider is scoped to this activity, so the ViewModel survives configuration
        // changes. Each emission replaces the adapter with a new one, and the observer stops when
        // the activity is destroyed.
        val viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        viewModel.getHomeItems().observe(this) {
            val adapter = HomeAdapter(it) { item -> onItemClick(item) }
            binding.recyclerView.adapter = adapter
        }
    }

    /*Intent activity according to option*/
    internal  fun onItemClick(viewId: Int) {

        // mis-clicking prevention, using threshold of 700 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 700) {
            return
        }
        // The time is stored before dispatch, so a second tap within 700 ms is ignored even if the
        // first tap matched no id; for example, taps at 1000 and 1500 ms open only one screen.
        mLastClickTime = SystemClock.elapsedRealtime()
        // Ids other than those listed start nothing, yet the transition override below still runs.
        when (viewId) {
            1 -> {
                startActivity<PictureActivity>()
            }
            2 -> {
                startActivity<VideoActivity>()
            }
            3 -> {
                startActivity<MusicActivity>()
            }
            4 -> {
                startActivity<DocumentActivity>()
            }
            5 -> {
                startActivity<SecurityActivity>()
            }
            6 -> {
                startActivity<RestoreActivity>()
            }
            7 -> {
                startActivity<DefaultBrowserActivity>()
            }
            8 -> {
                startActivity<NotesListActivity>()
            }
            10 -> {
                startActivity<SettingActivity>()
            }
            11 -> {
                goToMarket(this)
            }
        }

        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    /*
            Ask user if he want to rate us.
         */
    private fun askForRating() {
        // Once ratingDone is set, by the review flow finishing or by any fallback dialog outcome,
        // no prompt is shown again.
        if (!preferencesService.ratingDone) {

            if (preferencesService.readyForReview && preferencesService.launchCount > 4) {
                val manager = ReviewManagerFactory.create(this)
                val request: Task<ReviewInfo> = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // We got the ReviewInfo object
                        preferencesService.ratingTime = System.currentTimeMillis()
                        val reviewInfo: ReviewInfo = task.result
                        val flow: Task<Void> =
                            manager.launchReviewFlow(this@HomeActivity, reviewInfo)
                        flow.addOnCompleteListener {
                            // The flow has finished. The API does not indicate whether the user
                            // reviewed or not, or even whether the review dialog was shown. Thus, no
                            // matter the result, we continue our app flow.
                            preferencesService.ratingDone = true
                        }
                    } else {
                        // Used only when the ReviewInfo request itself fails. A launched review
                        // flow that later fails does not reach this branch.
                        showRateAppFallbackDialog()
                    }
                }

            }
        }
    }

    /* show rate us dialog*/
    private fun showRateAppFallbackDialog() {
        // All three outcomes set ratingDone and stamp ratingTime, so any answer, including "maybe
        // later", ends future prompts.
        RateDialogManager.showRateDialog(
            context = this,
            callback = object : RateDialogManager.RateUsCallback {
                override fun onRateSuccess() {
                    preferencesService.ratingDone = true
                    preferencesService.ratingTime = System.currentTimeMillis()
                }

                override fun onFeedback() {
                    preferencesService.ratingDone = true
                    preferencesService.ratingTime = System.currentTimeMillis()
                }

                override fun mayBeLater() {
                    preferencesService.ratingDone = true
                    preferencesService.ratingTime = System.currentTimeMillis()
                }
            }
        )
    }

    /**
     * Returning false leaves the tapped item unchecked in the drawer. The transition override and
     * drawer close run for every item, including share and mail actions that do not open one of
     * this app's activities.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_share -> share(this)
            R.id.nav_settings -> startActivity<SettingActivity>()
            R.id.nav_remove_ads -> getPro(this)
            R.id.nav_need_source_code -> sendMail( this )
            R.id.nav_about_us ->  startActivity<AboutActivity>( )
        }
        overridePendingTransition(R.anim.enter, R.anim.exit)
        closeDrawer()
        return false
    }

    private fun closeDrawer() {
        if (binding.mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.mDrawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Any negative rating from the five-stars dialog opens the feedback action, whatever the
     * rating value.
     */
    override fun onNegativeReview(rating: Int) {
        sendFeedback(this)
    }
}
