/*
 * Robolectric tests of the PIN flows: the tutorial, creating a PIN, unlocking, recovery by
 * security question, and changing the PIN or question from settings. Screens are chained the way
 * the app chains them. follow() reads the intent an activity just started and builds the named
 * activity with it, so extras such as "PasswordType" travel unchanged. That extra is 1 on the way
 * to creating a PIN and 2 on the unlock path. Results are read from PreferencesService, the latest
 * toast, TextInputLayout errors or the next started intent.
 */
package com.melrarel.hidefiles

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.melrarel.hidefiles.model.dagger.PreferencesService
import com.melrarel.hidefiles.view.activity.HomeActivity
import com.melrarel.hidefiles.view.activity.PasswordChangeActivity
import com.melrarel.hidefiles.view.activity.PasswordRecoveryActivity
import com.melrarel.hidefiles.view.activity.SecurityQuestionActivity
import com.melrarel.hidefiles.view.activity.SetPasswordActivity
import com.melrarel.hidefiles.view.activity.SettingActivity
import com.melrarel.hidefiles.view.activity.SplashActivity
import com.melrarel.hidefiles.view.activity.TutorialActivity
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class PinTest : AppTest() {
    private val prefs = PreferencesService()

    /**
     * setup() runs create, start and resume, so the activity comes back resumed.
     */
    private fun <T : Activity> start(c: Class<T>, i: Intent? = null): T = Robolectric.buildActivity(c, i).setup().get()

    /** Starts the screen the activity has just started, with its intent. */
    @Suppress("UNCHECKED_CAST")
    private fun follow(a: Activity): Activity {
        val i = shadowOf(a).nextStartedActivity
        // The class is loaded by the name the intent holds; the cast is unchecked because only the
        // name is known.
        return start(Class.forName(i.component!!.className) as Class<Activity>, i)
    }

    /**
     * Null when nothing has been started since the last read, because each read takes the intent
     * off the queue.
     */
    private fun opened(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    private fun type(a: Activity, id: Int, s: String) = a.requireViewById<EditText>(id).setText(s)

    private fun error(a: Activity, id: Int) = a.requireViewById<TextInputLayout>(id).error?.toString()

    /**
     * Each value is typed into the same field and confirmed, so two values make an entry followed
     * by its confirmation.
     */
    private fun pin(a: Activity, vararg pins: String) = pins.forEach { type(a, R.id.edt_pin, it); click(a, R.id.btn_confirm_pin) }

    private fun fromSettings(position: Int): Activity {
        val s = start(SettingActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the repeated-tap guard
        // Position 0 opens the PIN change screen and position 1 the security question screen, as
        // the tests below cast them.
        s.requireViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return follow(s)
    }

    @Test
    fun tutorialPagesNextAndSkip() {
        val t = start(TutorialActivity::class.java)
        val pager = t.requireViewById<ViewPager>(R.id.view_pager_tutorial)
        val dots = t.requireViewById<BaseDotsIndicator>(R.id.dotsIndicator)
        // There are three pages, so two taps on next reach the last page without leaving the
        // screen.
        assertEquals(3, pager.adapter!!.count)
        repeat(2) { click(t, R.id.tv_next) }
        assertEquals(2, dots.pager!!.currentItem)
        assertNull(opened(t))
        // A third tap on the last page moves on to create a PIN, because no PIN is stored yet.
        click(t, R.id.tv_next)
        assertEquals(1, (follow(t) as SetPasswordActivity).intent.getIntExtra("PasswordType", 0))

        // With a PIN stored, skip leads to the same screen in unlock mode instead.
        prefs.password = "1234"
        val skipped = start(TutorialActivity::class.java)
        click(skipped, R.id.tv_skip)
        assertEquals(2, follow(skipped).intent.getIntExtra("PasswordType", 0))
    }

    @Test
    fun createPinRefusesShortOrDifferentEntries() {
        val a = start(SetPasswordActivity::class.java, Intent().putExtra("PasswordType", 1))
        // Three digits are refused with the four-digit toast before a confirmation is asked for.
        pin(a, "123")
        toast(R.string.error_please_4_digit_password)
        // A confirmation that differs is refused; nothing is stored and no screen opens.
        pin(a, "1234", "1235")
        toast(R.string.error_new_password_confirm_password_not_same)
        assertEquals("", prefs.password)
        assertNull(opened(a))
        // Only a matching pair is stored, and it leads on to the home screen.
        pin(a, "1234", "1234")
        assertEquals("1234", prefs.password)
        assertEquals(HomeActivity::class.java.name, opened(a))
    }

    @Test
    fun laterStartUnlocksWithStoredPinOnly() {
        // With the tutorial flag set and a PIN stored, the splash goes to the PIN screen rather
        // than the tutorial.
        prefs.showTutorial = true
        prefs.password = "1234"
        val splash = start(SplashActivity::class.java)
        // Two seconds of looper time let the splash's delayed step run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val a = follow(splash) as SetPasswordActivity
        pin(a, "4321")
        toast(R.string.set_password_wrong_pin)
        // A wrong PIN keeps the screen open and starts nothing.
        assertFalse(a.isFinishing)
        assertNull(opened(a))
        pin(a, "1234")
        assertEquals(HomeActivity::class.java.name, opened(a))
    }

    @Test
    fun forgotPinAnswerClearsPin() {
        prefs.password = "1234"
        prefs.answer = "Rex"
        // The index picks which entry of the question array the recovery screen shows.
        prefs.question_index = 1
        val unlock = start(SetPasswordActivity::class.java, Intent().putExtra("PasswordType", 2))
        click(unlock, R.id.forgot_pwd)
        val r = follow(unlock) as PasswordRecoveryActivity
        val questions = r.resources.getStringArray(R.array.security_question)
        assertEquals(questions[1], r.requireViewById<TextView>(R.id.tv_question).text.toString())
        // An empty answer gets an error on its field.
        click(r, R.id.btnSave)
        assertEquals(r.getString(R.string.error_please_answer), error(r, R.id.til_answer))
        type(r, R.id.edt_answer, "Max")
        click(r, R.id.btnSave)
        assertEquals(r.getString(R.string.error_please_correct_answer), error(r, R.id.til_answer))
        assertEquals("1234", prefs.password)
        // The answer check ignores case, so "rEX" matches the stored "Rex".
        type(r, R.id.edt_answer, "rEX")
        click(r, R.id.btnSave)
        // A correct answer clears the PIN and leads on to creating a new one.
        assertEquals("", prefs.password)
        assertEquals(1, (follow(r) as SetPasswordActivity).intent.getIntExtra("PasswordType", 0))
    }

    @Test
    fun securityQuestionFromSettings() {
        val q = fromSettings(1) as SecurityQuestionActivity
        val spinner = q.requireViewById<Spinner>(R.id.spinner_question)
        // The spinner holds one entry per question in the array.
        assertEquals(q.resources.getStringArray(R.array.security_question).size, spinner.adapter.count)
        type(q, R.id.edt_answer, "Paris")
        // With no question chosen, the answer is not stored and a toast asks for a question.
        click(q, R.id.btnSave)
        toast(R.string.toast_please_choose_security_question)
        assertEquals("", prefs.answer)
        spinner.setSelection(2)
        // Once a question is picked, an empty answer shows the field error instead.
        type(q, R.id.edt_answer, "")
        click(q, R.id.btnSave)
        assertEquals(q.getString(R.string.error_enter_answer), error(q, R.id.til_answer))
        type(q, R.id.edt_answer, "Paris")
        click(q, R.id.btnSave)
        // Saving stores the answer, with the spinner position as the question index, and then
        // finishes the screen.
        assertEquals("Paris", prefs.answer)
        assertEquals(2, prefs.question_index)
        assertTrue(q.isFinishing)
    }

    @Test
    fun changePinFromSettingsThenUnlockWithIt() {
        prefs.password = "1234"
        val c = fromSettings(0) as PasswordChangeActivity
        // Fills all three fields and presses save, so each call below checks one rule in order.
        fun save(old: String, new: String, confirm: String) {
            type(c, R.id.edt_current_password, old)
            type(c, R.id.edt_new_password, new)
            type(c, R.id.edt_confirm_password, confirm)
            click(c, R.id.btnSave)
        }
        // The current PIN is checked first: first empty, then wrong, and both errors show on its
        // field.
        save("", "5678", "5678")
        assertEquals(c.getString(R.string.error_please_enter_current_password), error(c, R.id.til_current_password))
        save("1111", "5678", "5678")
        assertEquals(c.getString(R.string.error_please_enter_wrong_old_password), error(c, R.id.til_current_password))
        // Then the new PIN is checked: first too short, then unlike its confirmation, and both
        // errors show on the new PIN field.
        save("1234", "567", "5678")
        assertEquals(c.getString(R.string.error_please_4_digit_password), error(c, R.id.til_new_password))
        save("1234", "5678", "5679")
        assertEquals(c.getString(R.string.error_new_password_confirm_password_not_same), error(c, R.id.til_new_password))
        // None of the refused attempts changed the stored PIN.
        assertEquals("1234", prefs.password)
        save("1234", "5678", "5678")
        toast(R.string.toast_password_change_success)
        assertTrue(c.isFinishing)

        // The unlock screen now accepts the changed PIN.
        val unlock = start(SetPasswordActivity::class.java, Intent().putExtra("PasswordType", 2))
        pin(unlock, "5678")
        assertEquals(HomeActivity::class.java.name, opened(unlock))
    }
}
