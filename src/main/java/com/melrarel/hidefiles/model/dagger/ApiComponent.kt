/*
 * Dagger singleton component built from AppModule; each inject fills the injected members of the
 * given BaseActivity, RestoreViewModel or MediaViewModel.
 */
package com.melrarel.hidefiles.model.dagger

import com.melrarel.hidefiles.view.activity.BaseActivity
import com.melrarel.hidefiles.viewmodel.MediaViewModel
import com.melrarel.hidefiles.viewmodel.RestoreViewModel
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface ApiComponent {
    fun inject(activity: BaseActivity)
    fun inject(viewModel: RestoreViewModel)
    fun inject(viewModel: MediaViewModel)
}
