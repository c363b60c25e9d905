/*
 * Edits one HiddenFile entry that arrives and leaves as JSON under the "SecurityInfo" extra.
 * onCreate parses the incoming JSON with Gson, pre-fills the title, user-name and password fields,
 * and relabels the button as an update. onClick requires all three fields to be non-empty, builds
 * a new HiddenFile from them, and puts its JSON into a result Intent with RESULT_OK. The caller
 * must supply the extra and read the reply under the same key.
 */
package com.melrarel.hidefiles.view.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputEditText;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.melrarel.hidefiles.R;
import com.melrarel.hidefiles.model.data.HiddenFile;
import com.melrarel.hidefiles.utils.ToastUtils;

import java.util.HashMap;

public final class EditSecurityActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Map from view id to the view found for it, created lazily on the first lookup.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    public int getLayoutResId() {
        return R.layout.add_security_activity;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set onClickListener
        ((Button) findCachedViewById(R.id.btnOK)).setOnClickListener(this);

        // The caller must put a HiddenFile serialised by Gson under this key; it is parsed on the
        // next line.
        final String oldObj = getIntent().getStringExtra("SecurityInfo");
        // restoring old HiddenFile object
        HiddenFile old = new Gson().fromJson(oldObj, HiddenFile.class);

        //binding info fetched from intent to quickly update it
        ((TextInputEditText) findCachedViewById(R.id.edtTitle)).append(old.getTitle());
        ((TextInputEditText) findCachedViewById(R.id.edtUserName)).append(old.getUserName());
        ((TextInputEditText) findCachedViewById(R.id.edtPwd)).append(old.getPassword());

        ((Button) findCachedViewById(R.id.btnOK)).setText(R.string.title_update);

    }

    @Override
    public void onClick(final View view) {
        if (view == findCachedViewById(R.id.btnOK)) {
            if (validateInput()) {
                final String title = ((TextInputEditText) findCachedViewById(R.id.edtTitle)).getText().toString();
                final String userName = ((TextInputEditText) findCachedViewById(R.id.edtUserName)).getText().toString();
                final String pwd = ((TextInputEditText) findCachedViewById(R.id.edtPwd)).getText().toString();

                // creating the object from the valid input
                final HiddenFile hiddenFile = new HiddenFile(title, userName, pwd);

                // for processing & storing new object
                final Intent data = new Intent();
                // The reply uses the same key as the input, so a caller reads back the edited
                // entry the way it sent the original.
                data.putExtra("SecurityInfo", new Gson().toJson(hiddenFile));
                // RESULT_OK is set only after validation passes, so leaving without a valid save
                // never delivers an OK result with data.
                setResult(RESULT_OK, data);
                finishActivity();
            }
        }
    }

    /**
     * checking title, user-name & password validity
     * validity rule- length > O == valid
     *
     * @return true, if all contents are valid
     * false otherwise; focus then moves to the first empty field
     */
    private boolean validateInput() {
        // Checks run in the order title, user name, password, and the first empty one wins. For
        // example, with an empty title and an empty password, only the title toast shows and focus
        // goes to the title field.
        final String title = ((TextInputEditText) findCachedViewById(R.id.edtTitle)).getText().toString();
        final String userName = ((TextInputEditText) findCachedViewById(R.id.edtUserName)).getText().toString();
        final String pwd = ((TextInputEditText) findCachedViewById(R.id.edtPwd)).getText().toString();

        if (title.length() == 0) {
            ToastUtils.showToast(this, R.string.toast_please_enter_title);
            ((TextInputEditText) findCachedViewById(R.id.edtTitle)).requestFocus();
            return false;
        } else if (userName.length() == 0) {
            ToastUtils.showToast(this, R.string.toast_please_enter_name);
            ((TextInputEditText) findCachedViewById(R.id.edtUserName)).requestFocus();
            return false;
        } else if (pwd.length() == 0) {
            ToastUtils.showToast(this, R.string.toast_please_enter_password);
            ((TextInputEditText) findCachedViewById(R.id.edtPwd)).requestFocus();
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
        // A null from findViewById is stored too, but get then returns null again, so a missing id
        // is looked up afresh on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
