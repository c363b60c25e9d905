/*
 * Exposes stored settings as plain Kotlin properties, each delegated to a typed property helper by
 * type, several with explicit default values. AppModule creates it as a singleton once Hawk is
 * initialised.
 */
package com.melrarel.hidefiles.model.dagger

import android.graphics.Color
import com.melrarel.hidefiles.utils.booleanProperty
import com.melrarel.hidefiles.utils.integerProperty
import com.melrarel.hidefiles.utils.longProperty
import com.melrarel.hidefiles.utils.stringProperty
import dagger.Module

@Module
class PreferencesService {

    var password: String by stringProperty( defaultValue = "")
    var answer: String by stringProperty()
    var question_index: Int by integerProperty()
    var launchCount: Int by integerProperty()
    var isFirstTime: Boolean by booleanProperty(defaultValue = true)
    var showTutorial: Boolean by booleanProperty()
    var ratingDone: Boolean by booleanProperty()
    var readyForReview: Boolean by booleanProperty()
    /**
     * This default is evaluated once, when the delegate is built at construction, not on each
     * read.
     */
    var ratingTime: Long by longProperty(defaultValue = System.currentTimeMillis())
    /**
     * Colour defaults are packed ARGB ints from android.graphics.Color.
     */
    var colourFont: Int by integerProperty(defaultValue = Color.BLACK)
    var colourBackground: Int by integerProperty(defaultValue = Color.WHITE)
}
