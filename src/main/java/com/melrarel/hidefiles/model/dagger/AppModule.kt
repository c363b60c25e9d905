/*
 * Dagger module that supplies app-wide singletons built from the Application passed in: the
 * Application itself, Hawk-backed preferences, string lookup and the Room database. Singleton
 * scope means each provider runs at most once per component.
 */
package com.melrarel.hidefiles.model.dagger

import android.app.Application
import androidx.room.Room
import com.melrarel.hidefiles.model.database.AppDatabase
import com.melrarel.hidefiles.utils.DATABASE_NAME
import com.orhanobut.hawk.Hawk
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val app: Application) {

    @Provides
    @Singleton
    fun provideApplication(): Application = app

    @Provides
    @Singleton
    fun providePreferenceService(): PreferencesService {
        // Hawk is set up before the PreferencesService is returned, and isBuilt keeps it from
        // being rebuilt.
        if (!Hawk.isBuilt()) {
            Hawk.init(app).build()
        }

        return PreferencesService()
    }

    @Provides
    @Singleton
    fun provideString(app: Application): StringService {
        return StringService(app)
    }

    @Provides
    @Singleton
    fun provideDatabase(): AppDatabase =
        Room.databaseBuilder(app, AppDatabase::class.java, DATABASE_NAME).build()
}
