/*
 * Application class that, on creation, turns on AppCompat vector drawables from resources, starts
 * the crash reporter in the external cache directory when one exists, and builds the Dagger
 * component other code reads through appComponent.
 */
package com.melrarel.hidefiles.model

import acr.browser.lightning.BrowserApp
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.lanvinix.crashreporter.CrashReporter
import com.melrarel.hidefiles.model.dagger.ApiComponent
import com.melrarel.hidefiles.model.dagger.AppModule
import com.melrarel.hidefiles.model.dagger.DaggerApiComponent

class HideFilesApplication : BrowserApp() {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: ApiComponent
        private set

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // externalCacheDir may be null, and then crash reporting is skipped.
        externalCacheDir?.path?.let { CrashReporter.initialize(this, it) }
        // Setup Dagger dependency graph.
        appComponent = DaggerApiComponent
                .builder()
                .appModule(AppModule(this))
                .build()
    }
}
