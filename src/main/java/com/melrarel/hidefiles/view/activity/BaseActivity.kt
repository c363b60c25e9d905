package com.melrarel.hidefiles.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.google.android.gms.ads.AdView
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.model.HideFilesApplication
import com.melrarel.hidefiles.model.dagger.PreferencesService
import com.melrarel.hidefiles.utils.OnPermissionListener
import com.melrarel.hidefiles.utils.Utils
import com.melrarel.hidefiles.utils.hasWritePermission
import javax.inject.Inject

/**
 * Base of every screen: injects the preferences, sets the content view from getLayout (view
 * bindings) or getLayoutResId (the earlier version's screens), uses the layout's toolbar as action
 * bar, fills the layout's ad container with a banner, and asks for the storage permission on behalf of OnPermissionListener screens.
 */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var preferencesService: PreferencesService

    /** Time of the last accepted tap, for the screens that ignore repeated taps. */
    var mLastClickTime: Long = 0

    /** Request codes of the app's settings page, opened when the permission was refused for good. */
    val openSetting = 1001
    val openSettingForPickItem = 1002

    private val requestReadFiles = 2001
    private val requestChooseItem = 2002

    /** Whether the system offered a rationale before the current request (read / choose). */
    private var rationaleShown = false
    private var rationaleShownForChoose = false

    interface AdCompleteListener {
        fun onShowNextScreen()
    }

    open fun getLayout(): View? = null

    open fun getLayoutResId(): Int = 0

    open fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as HideFilesApplication).appComponent.inject(this)
        // Called after injection, so getLayout may already read preferencesService. A non-null
        // getLayout wins, and a res id of 0 sets no layout.
        val layout = getLayout()
        if (layout != null) {
            setContentView(layout)
        } else if (getLayoutResId() != 0) {
            setContentView(getLayoutResId())
        }
        // A view with this id that isn't a Toolbar is left as it is.
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        if (toolbar is Toolbar) {
            setSupportActionBar(toolbar)
        }
        // Only layouts holding a LinearLayout with id ad get a banner. This must run after
        // setContentView or nothing is found.
        findViewById<LinearLayout?>(R.id.ad)?.let { Utils.showBannerAd(AdView(this), it, this) }
    }

    fun finishActivity() {
        finish()
    }

    fun finishWithSlide() {
        finish()
        // Called after finish, so it sets the closing animation.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    fun finishWithFade() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Set to false before each request, or a rationale from an earlier request keeps the settings
     * page from opening.
     */
    fun setRationaleShow(show: Boolean) {
        rationaleShown = show
    }

    fun setRationaleShowForChoose(show: Boolean) {
        rationaleShownForChoose = show
    }

    /**
     * Asks for the storage permission; once it is granted the listener reads the files.
     */
    fun allowPermission() {
        if (hasWritePermission(this)) {
            (this as? OnPermissionListener)?.readFilesFromStorage()
            return
        }
        // True only after an earlier refusal without "don't ask again".
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, STORAGE_PERMISSION)) {
            setRationaleShow(true)
        }
        ActivityCompat.requestPermissions(this, arrayOf(STORAGE_PERMISSION), requestReadFiles)
    }

    /**
     * With the storage permission the listener goes on to choose items at once; without it the
     * permission is asked first.
     */
    fun checkPermissionAndChooseItem() {
        if (hasWritePermission(this)) {
            (this as? OnPermissionListener)?.onPermissionAllow()
            return
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, STORAGE_PERMISSION)) {
            setRationaleShowForChoose(true)
        }
        ActivityCompat.requestPermissions(this, arrayOf(STORAGE_PERMISSION), requestChooseItem)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are left to subclasses.
        if (requestCode != requestReadFiles && requestCode != requestChooseItem) return

        // An empty result comes back when the request was interrupted, and it counts as refused.
        val granted = grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (granted) {
            if (requestCode == requestReadFiles) {
                (this as? OnPermissionListener)?.readFilesFromStorage()
            } else {
                (this as? OnPermissionListener)?.onPermissionAllow()
            }
            return
        }

        // Refused with no rationale before nor after the request: the system no longer asks, so
        // the app's settings page is the only place left to grant it.
        val rationaleBefore =
            if (requestCode == requestReadFiles) rationaleShown else rationaleShownForChoose
        if (!rationaleBefore &&
            !ActivityCompat.shouldShowRequestPermissionRationale(this, STORAGE_PERMISSION)
        ) {
            // The code tells the screen, back in onActivityResult, whether it was listing or
            // picking.
            openSettings(if (requestCode == requestReadFiles) openSetting else openSettingForPickItem)
        }
    }

    private fun openSettings(requestCode: Int) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        // The answer comes back to onActivityResult with this code, where the screen checks the
        // permission again.
        startActivityForResult(intent, requestCode)
    }

    companion object {
        private const val STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
}
