/*
 * EarlierScreensTest covers the recovery-question, ask-question, PIN-reset, security-edit and help
 * screens under Robolectric. The screens share their state through the Hawk keys "Question",
 * "Answer" and "PinSet", which the tests write before opening a screen and read after it acts. Two
 * tests carry that state across screens. One sets a question and then checks the lock's forgot-PIN
 * key. The other answers the question, goes through the reset and PIN screens by hand, and then
 * checks the lock against the new PIN.
 */
package com.melrarel.hidefiles

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.Gson
import com.melrarel.hidefiles.model.data.HiddenFile
import com.melrarel.hidefiles.view.activity.AskQuestionActivity
import com.melrarel.hidefiles.view.activity.CustomPinActivity
import com.melrarel.hidefiles.view.activity.EditSecurityActivity
import com.melrarel.hidefiles.view.activity.HelpActivity
import com.melrarel.hidefiles.view.activity.HomeActivity
import com.melrarel.hidefiles.view.activity.RecoveryQuestionActivity
import com.melrarel.hidefiles.view.activity.ResetPinActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class EarlierScreensTest : AppTest() {
    /**
     * Passing a null intent lets Robolectric build a default one.
     */
    private fun <T : Activity> start(c: Class<T>, i: Intent? = null): T = Robolectric.buildActivity(c, i).setup().get()

    /**
     * requireViewById throws if the id is missing from the layout, so a missing field fails the
     * test at once.
     */
    private fun field(a: Activity, id: Int) = a.requireViewById<EditText>(id)

    /**
     * Searches the whole window by tag. It returns null when the tag is absent, and the click
     * after it then throws.
     */
    private fun key(a: Activity, tag: String) = a.window.decorView.findViewWithTag<View>(tag)

    /**
     * Each character picks the key tagged "pin_key_" plus that character, so "1234" clicks
     * pin_key_1, pin_key_2, pin_key_3 and pin_key_4 in that order.
     */
    private fun enter(a: Activity, pin: String) = pin.forEach { key(a, "pin_key_$it").performClick() }

    /**
     * Collects the texts of leaf TextViews, hidden ones included. Group views contribute only
     * their children's texts.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun recoveryQuestionStoresAnswerAndTellsTheLock() {
        // The stored answer has to appear already filled in when the screen opens.
        Hawk.put("Answer", "Rex")
        val a = start(RecoveryQuestionActivity::class.java)
        assertEquals("Rex", field(a, R.id.edtAnswer).text.toString())
        // With an empty answer the screen refuses and stays open.
        field(a, R.id.edtAnswer).setText("")
        click(a, R.id.btnOK)
        toast(R.string.toast_please_enter_answer)
        assertFalse(a.isFinishing)
        // The spinner position is stored as the "Question" index, so selection 3 must read back as
        // 3.
        a.requireViewById<Spinner>(R.id.questionSpinner).setSelection(3)
        field(a, R.id.edtAnswer).setText("Blue")
        click(a, R.id.btnOK)
        assertEquals(3, Hawk.get<Int>("Question"))
        assertEquals("Blue", Hawk.get<String>("Answer"))
        toast(R.string.toast_question_set_success)
        assertTrue(a.isFinishing)

        // The lock's check screen now offers "Forgot PIN?", whose o() shows the dialog.
        val lock = start(CustomPinActivity::class.java)
        assertEquals(View.VISIBLE, key(lock, "pin_forgot").visibility)
        key(lock, "pin_forgot").performClick()
        assertTrue(ShadowDialog.getLatestDialog() is d.a.a.a.b_2 && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun rightAnswerResetsPinThroughPinScreen() {
        // Index 2 must show as the third entry of the security_question array on the ask screen.
        Hawk.put("Question", 2)
        Hawk.put("Answer", "Rex")
        Hawk.put("PinSet", true)
        val ask = start(AskQuestionActivity::class.java)
        val question = ask.resources.getStringArray(R.array.security_question)[2]
        assertEquals(question, ask.requireViewById<TextView>(R.id.edtQuestion).text.toString())
        field(ask, R.id.edtAnswer).setText("Max")
        click(ask, R.id.btnOK)
        toast(R.string.toast_wrong_answer)
        assertFalse(ask.isFinishing)
        // "rEX" is accepted against the stored "Rex", so the answer check ignores case. Accepting
        // it clears "PinSet".
        field(ask, R.id.edtAnswer).setText("rEX")
        click(ask, R.id.btnOK)
        assertFalse(Hawk.get<Boolean>("PinSet"))

        // The ask screen's started intent is used to open the reset screen, which then starts the
        // PIN screen for a result.
        val reset = start(ResetPinActivity::class.java, shadowOf(ask).nextStartedActivity)
        val pinIntent = shadowOf(reset).nextStartedActivityForResult.intent
        assertEquals(0, pinIntent.getIntExtra("type", -1))
        // On this screen, opened with type 0, the same PIN is entered twice before it finishes
        // with RESULT_OK.
        val setPin = start(CustomPinActivity::class.java, pinIntent)
        enter(setPin, "1234")
        enter(setPin, "1234")
        assertEquals(Activity.RESULT_OK, shadowOf(setPin).resultCode)
        assertTrue(setPin.isFinishing)
        // Robolectric doesn't deliver activity results by itself, so the PIN screen's result is
        // handed to the reset screen here. Only after this does "PinSet" become true again.
        shadowOf(reset).receiveResult(pinIntent, Activity.RESULT_OK, null)
        assertTrue(Hawk.get<Boolean>("PinSet"))
        toast(R.string.toast_pin_pin_reset_success)
        assertEquals(HomeActivity::class.java.name, shadowOf(reset).nextStartedActivity.component!!.className)

        // The lock now checks against the new PIN.
        val check = start(CustomPinActivity::class.java)
        // A wrong PIN leaves the lock screen open.
        enter(check, "4321")
        assertFalse(check.isFinishing)
        enter(check, "1234")
        assertEquals(Activity.RESULT_OK, shadowOf(check).resultCode)
    }

    @Test
    fun editSecurityRequiresEachFieldAndReturnsEntry() {
        // The entry reaches the screen as Gson JSON in the "SecurityInfo" extra, and the result
        // comes back the same way.
        val json = Gson().toJson(HiddenFile("Mail", "bob", "pw"))
        val a = start(EditSecurityActivity::class.java, Intent().putExtra("SecurityInfo", json))
        val fields = listOf(R.id.edtTitle to R.string.toast_please_enter_title,
            R.id.edtUserName to R.string.toast_please_enter_name, R.id.edtPwd to R.string.toast_please_enter_password)
        assertEquals(listOf("Mail", "bob", "pw"), fields.map { field(a, it.first).text.toString() })
        // Only one field is emptied at a time, and its old text is put back before the next round,
        // so each round triggers only that field's toast.
        for ((id, message) in fields) {
            val old = field(a, id).text.toString()
            field(a, id).setText("")
            click(a, R.id.btnOK)
            toast(message)
            assertFalse(a.isFinishing)
            field(a, id).setText(old)
        }
        // Only the password changes, so the returned title and user name must match the ones
        // passed in.
        field(a, R.id.edtPwd).setText("new")
        click(a, R.id.btnOK)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val out = Gson().fromJson(shadowOf(a).resultIntent.getStringExtra("SecurityInfo"), HiddenFile::class.java)
        assertEquals(listOf("Mail", "bob", "new"), listOf(out.title, out.userName, out.password))
    }

    @Test
    fun helpShowsHelpText() {
        val a = start(HelpActivity::class.java)
        // The help text must appear as the whole text of a single TextView, not split across
        // views.
        assertTrue(texts(a.window.decorView).contains(a.getString(R.string.help_text)))
    }
}
