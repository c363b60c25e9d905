/*
 * Shows the saved security question and checks the typed answer against the saved one. The
 * question text is taken from the security_question array at the index stored under "Question". On
 * a case-insensitive match, "PinSet" is cleared, the lock is signalled through LockManager and a
 * local broadcast, ResetPinActivity is opened and this screen finishes. On a mismatch only a toast
 * appears. Views come from findCachedViewById, which memoises findViewById results.
 */
package com.melrarel.hidefiles.view.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputEditText;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.omadahealth.lollipin.lib.managers.AppLockActivity;
import com.github.omadahealth.lollipin.lib.managers.LockManager;
import com.melrarel.hidefiles.R;
import com.melrarel.hidefiles.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

import kotlin.Pair;

public final class AskQuestionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Map from view id to the view found for it, created lazily on the first lookup.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    public int getLayoutResId() {
        return R.layout.ask_question_activity;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set onClickListeners
        ((Button) findCachedViewById(R.id.btnOK)).setOnClickListener(this);


        Log.d("AskQuestionActivity", "@@@@@@@@@@@@@@@@@@@@@@@@@@@AskQuestionActivity");
        // The index defaults to 0 when no question was saved, so the first array entry is shown.
        // An index at or past the array length would throw ArrayIndexOutOfBoundsException.
        final int index = Hawk.get("Question", 0);

        // fetching question string from the security_question array
        final String question = getResources().getStringArray(R.array.security_question)[index];

        // append question
        ((TextView) findCachedViewById(R.id.edtQuestion)).append(question);
    }

    @Override
    public void onClick(final View view) {

        if (view == findCachedViewById(R.id.btnOK)) {
            if (validateInput()) {
                // processing
                final String answer = ((TextInputEditText) findCachedViewById(R.id.edtAnswer)).getText().toString();
                // The default is empty when no answer was saved. Since validateInput rejects empty
                // input, nothing typed can match in that case.
                final String savedAnswer = Hawk.get("Answer", "");

                // Case is ignored, so a typed "Paris" matches a saved "paris"; spaces are not
                // trimmed.
                if (savedAnswer.equalsIgnoreCase(answer)) {
                    // "PinSet" stays false until ResetPinActivity gets an OK reply from the PIN
                    // screen and sets it back to true.
                    Hawk.put("PinSet", false);
                    setResult(RESULT_OK, new Intent());

                    final LockManager lockManager = LockManager.getInstance();
                    lockManager.getAppLock().b(true);

                    // The broadcast goes through LocalBroadcastManager, so only receivers in this
                    // app's process get it, keyed by the action constant from AppLockActivity.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent()
                            .setAction(AppLockActivity.l));

                    lockManager.getAppLock().a(null);

                    // launch reset pin activity
                    AnkoInternals.internalStartActivity(this, ResetPinActivity.class, new Pair[0]);
                    finishActivity();
                } else {
                    ToastUtils.showToast(this, R.string.toast_wrong_answer);
                }
            }

        }
    }


    /**
     * Only emptiness is checked, so an answer of just spaces passes. On empty input it shows a
     * toast, focuses the answer field and returns false.
     */
    private boolean validateInput() {
        final String answer = ((TextInputEditText) findCachedViewById(R.id.edtAnswer)).getText().toString();
        if (answer.length() == 0) {
            ToastUtils.showToast(this, R.string.toast_please_enter_answer);
            ((TextInputEditText) findCachedViewById(R.id.edtAnswer)).requestFocus();
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        final LockManager lockManager = LockManager.getInstance();
        lockManager.getAppLock().d();
    }

    // looks views up once and keeps them by id
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null from findViewById is stored too, but get then returns null again, so a missing id
        // is looked up afresh on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }


}
