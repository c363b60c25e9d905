/*
 * HomeTest drives the home screen and what it starts under Robolectric. Launches are checked
 * through the intents the shadow activity records, and activities are built from those intents
 * when a following screen is needed. Preferences, dialogs, the uncaught-exception handler and the
 * package manager's resolvers are set up or replaced inside each test. The grid test taps rows by
 * list position, so it depends on the order of HomeViewModel.getHomeItems.
 */
package com.melrarel.hidefiles

import org.junit.Assert.*
import com.melrarel.hidefiles.view.activity.*
import acr.browser.lightning.DefaultBrowserActivity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import com.lanvinix.crashreporter.CrashReporter
import com.melrarel.hidefiles.databinding.ItemHomeRowBinding
import com.melrarel.hidefiles.rafapps.simplenotes.NotesListActivity
import com.melrarel.hidefiles.utils.InterstitialUtils
import com.melrarel.hidefiles.view.view.HeaderView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class HomeTest : AppTest() {
    /**
     * A getter, so each use fetches the current application.
     */
    private val app: Application
        get() = ApplicationProvider.getApplicationContext()
    /**
     * The store page of this package. Later tests build the web form, the share text and the pro
     * page from it.
     */
    private val market = "market://details?id=com.melrarel.hidefiles"

    /**
     * Builds a home screen and runs it through create, start and resume.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Waits 700 ms first, because taps that come sooner after the previous one are dropped.
     * Returns the intent the tap started, or null if nothing was started.
     */
    private fun HomeActivity.tap(i: Int): Intent? {
        idleMs(700)
        findViewById<RecyclerView>(R.id.recyclerView)!!.shownRow(i).performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun gridItemsShowAndOpenTheirScreens() {
        val home = home()
        // The positions match getHomeItems, and the last entry has no activity class because it
        // opens the market link instead.
        val items = listOf(
            Triple(R.string.home_pictures, R.drawable.ic_home_pictures, PictureActivity::class.java),
            Triple(R.string.home_videos, R.drawable.ic_home_videos, VideoActivity::class.java),
            Triple(R.string.home_music, R.drawable.ic_home_music, MusicActivity::class.java),
            Triple(R.string.home_documents, R.drawable.ic_home_documents, DocumentActivity::class.java),
            Triple(R.string.home_security_data, R.drawable.ic_home_security, SecurityActivity::class.java),
            Triple(R.string.home_restore, R.drawable.ic_home_restore, RestoreActivity::class.java),
            Triple(R.string.home_browser, R.drawable.ic_home_browser, DefaultBrowserActivity::class.java),
            Triple(R.string.home_notes, R.drawable.ic_home_notes, NotesListActivity::class.java),
            Triple(R.string.home_settings, R.drawable.ic_home_settings, SettingActivity::class.java),
            Triple(R.string.home_more_apps, R.drawable.ic_home_more_apps, null))
        assertEquals(items.size, home.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        items.forEachIndexed { i, (name, icon, screen) ->
            val opened = home.tap(i)!!
            // The row is looked up again after the tap, and its binding gives the title view and
            // the icon view.
            val row = DataBindingUtil.getBinding<ItemHomeRowBinding>(home.findViewById<RecyclerView>(R.id.recyclerView)!!.shownRow(i))!!
            assertEquals(home.getString(name), row.countryName.text.toString())
            // Robolectric's drawable shadow records which resource the drawable was loaded from,
            // so the icon can be checked by id.
            assertEquals(icon, shadowOf(row.icon.drawable).createdFromResId)
            if (screen != null) assertEquals(screen.name, opened.component!!.className)
            else assertEquals(market, opened.dataString)
        }
        // No store app: the store page opens on the web.
        shadowOf(app).checkActivities(true)
        val web = "https://play.google.com/store/apps/details?id=com.melrarel.hidefiles"
        // Registers a handler for the web address only, so the fallback intent resolves while the
        // market link still doesn't.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        assertEquals(web, home.tap(9)!!.dataString)
    }

    @Test
    fun repeatedTapWithin700msIsIgnored() {
        val home = home()
        // The first tap waits 700 ms and opens its screen. The tap on position 1 right after it
        // doesn't wait, so nothing starts.
        assertNotNull(home.tap(0))
        home.findViewById<RecyclerView>(R.id.recyclerView)!!.shownRow(1).performClick()
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun drawerOpensClosesAndItsItemsAct() {
        val home = home()
        val drawer = home.findViewById<DrawerLayout>(R.id.mDrawerLayout)!!
        val menuIcon = home.findViewById<HeaderView>(R.id.header_view)!!.headerBinding.ivMenu
        // The drawer slides as frames are drawn: let the slide's time pass, then draw.
        fun settle() {
            // Lets the drawer's slide time pass. computeScroll then moves the drawer to its end
            // position, and the short idle runs what that posts.
            idleMs(1000)
            drawer.computeScroll()
            idleMs(10)
        }
        menuIcon.performClick()
        settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        menuIcon.performClick()
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        val menu = home.findViewById<NavigationView>(R.id.nav_view)!!.menu
        // The remove-ads item must be visible in the drawer menu.
        assertTrue(menu.findItem(R.id.nav_remove_ads).isVisible)
        fun pick(id: Int): Intent {
            menu.performIdentifierAction(id, 0)
            return shadowOf(home).nextStartedActivity
        }
        val share = pick(R.id.nav_share)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(market.replace("market://", "https://play.google.com/store/apps/"), sent.getStringExtra(Intent.EXTRA_TEXT))
        // Remove ads opens the store page of the package name with ".pro" appended.
        assertEquals("$market.pro", pick(R.id.nav_remove_ads).dataString)
        assertEquals("mailto", pick(R.id.nav_need_source_code).data!!.scheme)
        assertEquals(SettingActivity::class.java.name, pick(R.id.nav_settings).component!!.className)
        assertEquals(AboutActivity::class.java.name, pick(R.id.nav_about_us).component!!.className)
    }

    @Test
    fun reviewIsAskedWhenReadyAfterFiveLaunches() {
        // These are the same preferences the home screen reads at launch, so changes here take
        // effect on the next home().
        val prefs = hawkPrefs()
        fun asked(): Boolean {
            home()
            idleMs(500)
            // The review request is taken to have run when the app holds a bound service
            // connection after launch.
            return shadowOf(app).boundServiceConnections.isNotEmpty()
        }
        prefs.launchCount = 5
        // Not ready for review, so launch count 5 alone doesn't ask.
        assertFalse(asked())
        prefs.readyForReview = true
        prefs.launchCount = 4
        assertFalse(asked())
        // The launch counted itself: 4 became 5, and that launch did not ask.
        assertEquals(5, prefs.launchCount)
        prefs.ratingDone = true
        // A finished rating stops the request even when ready and past five launches.
        assertFalse(asked())
        prefs.ratingDone = false
        assertTrue(asked())
    }

    @Test
    fun rateDialogAnswersMarkRatingDone() {
        val home = home()
        val prefs = home.preferencesService
        // The fallback dialog method is private, so reflection makes it callable.
        val fallback = HomeActivity::class.java.getDeclaredMethod("showRateAppFallbackDialog").apply { isAccessible = true }
        fun rate(): AlertDialog {
            // Each round resets ratingDone, so each answer is checked on its own.
            prefs.ratingDone = false
            fallback.invoke(home)
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        rate().findViewById<View>(R.id.btn_later)!!.performClick()
        assertTrue(prefs.ratingDone)
        rate().findViewById<View>(R.id.bt_never)!!.performClick()
        assertTrue(prefs.ratingDone)
        // Setting the rating bar to 5 opens the store page at once and marks rating done.
        rate().findViewById<RatingBar>(R.id.rb_stars)!!.rating = 5f
        assertEquals(market, shadowOf(home).nextStartedActivity.dataString)
        assertTrue(prefs.ratingDone)
        val low = rate()
        // A 2-star rating closes the dialog and leaves ratingDone false. It opens a feedback
        // dialog instead, and sending that feedback sets ratingDone.
        low.findViewById<RatingBar>(R.id.rb_stars)!!.rating = 2f
        assertFalse(low.isShowing)
        assertFalse(prefs.ratingDone)
        val feedback = ShadowDialog.getLatestDialog() as AlertDialog
        feedback.findViewById<android.widget.EditText>(R.id.et_feedback)!!.setText("Too slow")
        feedback.findViewById<View>(R.id.bt_send)!!.performClick()
        val mail = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Too slow", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(prefs.ratingDone)
    }

    @Test
    fun updateCheckOffersNothingAndBreaksNothing() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idleMs(1000)
        // Pausing and resuming runs the update check a second time, and neither run may start a
        // screen or finish home.
        controller.pause().resume()
        idleMs(1000)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun adsFailAndTheAppGoesOn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleMs(100)
        var next = false
        // The ad is forced to show while no ad has loaded, and the listener must still be told to
        // go on to the next screen.
        InterstitialUtils.getSharedInstance().showAdIfLoadForce(splash, object : BaseActivity.AdCompleteListener {
            override fun onShowNextScreen() { next = true }
        })
        assertTrue(next)
        val ad = home().findViewById<LinearLayout>(R.id.ad)!!
        idleMs(100)
        // With no loaded ad, the home banner container is hidden and holds no child views.
        assertEquals(View.GONE, ad.visibility)
        assertEquals(0, ad.childCount)
    }

    @Test
    fun crashIsWrittenAndHandedOn() {
        val before = Thread.getDefaultUncaughtExceptionHandler()
        var handed: Throwable? = null
        // A recording handler is installed first, so the reporter has a previous handler to pass
        // the crash on to.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handed = e }
        val dir = File(app.cacheDir, "crashes")
        try {
            CrashReporter.initialize(app, dir.path)
            Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        } finally {
            // The original handler is put back even if a step fails, so later tests aren't
            // affected.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        assertEquals("boom", handed!!.message)
        // Exactly one crash file may exist, and it must hold the exception class and its message.
        assertTrue(dir.listFiles()!!.single().readText().contains("IllegalStateException: boom"))
    }

    @Test
    fun browserFromTheGridLoadsAnAddress() {
        val home = home()
        // Position 6 is the browser, and its started intent is used to build the browser.
        val browser = Robolectric.buildActivity(DefaultBrowserActivity::class.java, home.tap(6)).setup().get()
        browser.addressField.setText("example.com")
        browser.addressField.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals("https://example.com", shadowOf(browser.webView).lastLoadedUrl)
    }
}
