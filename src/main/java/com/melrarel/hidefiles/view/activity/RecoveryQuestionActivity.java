package com.melrarel.hidefiles.view.activity;

import android.os.Bundle;
import com.google.android.material.textfield.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import com.github.omadahealth.lollipin.lib.managers.LockManager;
import com.melrarel.hidefiles.R;
import com.melrarel.hidefiles.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

/**
 * Setup of a simple recovery question and answer
 *
 * @see AskQuestionActivity for verifying the recovery answer
 * @see android.view.View.OnClickListener
 */


public final class RecoveryQuestionActivity extends BaseActivity implements View.OnClickListener {
    private HashMap<Integer, View> viewCache;

    @Override
    public int getLayoutResId() {
        return R.layout.question_activity;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set onClickListener
        ((Button) findCachedViewById(R.id.btnOK)).setOnClickListener(this);

        // fetch old answer, if exist then update it
        final String oldAnswer = Hawk.get("Answer", "");
        // An existing answer is shown so it can be edited rather than typed again.
        if (!oldAnswer.isEmpty()) {
            ((TextInputEditText) findCachedViewById(R.id.edtAnswer)).append(oldAnswer);
        }
        ((Spinner) findCachedViewById(R.id.questionSpinner)).setSelection(Hawk.get("Question", 0));
    }

    @Override
    public void onClick(final View view) {

        if (view == findCachedViewById(R.id.btnOK)) {
            if (validateInput()) { // input validation

                // ok, now processing to save / update
                // fetching question
                int questionIndex = ((Spinner) findCachedViewById(R.id.questionSpinner)).getSelectedItemPosition();

                // fetch answer
                final String answer = ((TextInputEditText) findCachedViewById(R.id.edtAnswer)).getText().toString();

                // Both keys are written together; AskQuestionActivity uses "Question" as an index
                // into the security_question array.
                Hawk.put("Question", questionIndex);
                // Stored exactly as typed; the check in AskQuestionActivity ignores case.
                Hawk.put("Answer", answer);

                ToastUtils.showToast(this, R.string.toast_question_set_success);

                LockManager lockManager = LockManager.getInstance();
                // Tells the app lock that an answer now exists, the same flag HideApplication sets
                // when "Answer" is non-empty.
                lockManager.getAppLock().a(true);

                finishActivity();
            }
        }
    }

    /**
     * checking answer validity
     * validity rule- length > O == valid
     *
     * @return true, if input is valid
     * false otherwise; focus then moves to the answer field
     */


    private boolean validateInput() {
        // Only the answer is checked; the spinner always has a selection.
        final String answer = ((TextInputEditText) findCachedViewById(R.id.edtAnswer)).getText().toString();
        if (answer.length() == 0) {
            ToastUtils.showToast(this, R.string.toast_please_enter_answer);
            ((TextInputEditText) findCachedViewById(R.id.edtAnswer)).requestFocus();
            return false;
        } else {
            return true;
        }
    }

    // looks views up once and keeps them by id
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

}
