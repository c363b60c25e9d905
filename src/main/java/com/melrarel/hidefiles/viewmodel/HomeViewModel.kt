/*
 * HomeViewModel serves fixed lists for the home grid, the settings screen and the tutorial, and
 * reads no database. Each getter builds a new list and wraps it in a MutableLiveData that already
 * holds it, so an observer receives the list as soon as it starts observing. The type numbers are
 * what the click handlers branch on. In the home list they skip 9, so list position and type agree
 * only up to position 7: position 8 has type 10 and position 9 has type 11.
 */
package com.melrarel.hidefiles.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.model.database.entity.HomeItem
import com.melrarel.hidefiles.model.database.entity.SettingsItem
import com.melrarel.hidefiles.model.database.entity.Tutorial

/**
 * The fixed lists of the home grid, the settings screen and the tutorial. Types are the ids that
 * HomeActivity.onItemClick and SettingActivity.onItemClick handle.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Ten items. HomeTest taps them by position, so reordering this list changes which screen each
     * position opens.
     */
    fun getHomeItems(): LiveData<List<HomeItem>> = MutableLiveData(
        listOf(
            HomeItem(R.string.home_pictures, R.drawable.ic_home_pictures, 1),
            HomeItem(R.string.home_videos, R.drawable.ic_home_videos, 2),
            HomeItem(R.string.home_music, R.drawable.ic_home_music, 3),
            HomeItem(R.string.home_documents, R.drawable.ic_home_documents, 4),
            HomeItem(R.string.home_security_data, R.drawable.ic_home_security, 5),
            HomeItem(R.string.home_restore, R.drawable.ic_home_restore, 6),
            HomeItem(R.string.home_browser, R.drawable.ic_home_browser, 7),
            HomeItem(R.string.home_notes, R.drawable.ic_home_notes, 8),
            HomeItem(R.string.home_settings, R.drawable.ic_home_settings, 10),
            HomeItem(R.string.home_more_apps, R.drawable.ic_home_more_apps, 11)
        )
    )

    /**
     * The settings types run from 1 to 3. The third item uses the home grid's more-apps icon.
     */
    fun getSettingsItems(): LiveData<List<SettingsItem>> = MutableLiveData(
        listOf(
            SettingsItem(R.string.settings_change_pin, R.drawable.ic_settings_pin, 1),
            SettingsItem(R.string.settings_security_question, R.drawable.ic_settings_question, 2),
            SettingsItem(R.string.settings_more_apps, R.drawable.ic_home_more_apps, 3)
        )
    )

    /**
     * The strings are resolved from the given context at call time, so they follow that context's
     * locale. The LiveData holds plain text, not resource ids.
     */
    fun getTutorialItems(context: Context): LiveData<List<Tutorial>> = MutableLiveData(
        listOf(
            Tutorial(context.getString(R.string.tutorial_title_1), context.getString(R.string.tutorial_description_1)),
            Tutorial(context.getString(R.string.tutorial_title_2), context.getString(R.string.tutorial_description_2)),
            Tutorial(context.getString(R.string.tutorial_title_3), context.getString(R.string.tutorial_description_3))
        )
    )
}
