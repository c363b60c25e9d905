/*
 * Has no layout of its own. On creation it opens CustomPinActivity for a result with extra "type"
 * 0. It reacts only to a reply carrying its own request code, 16. A non-OK reply just closes this
 * screen. An OK reply sets "PinSet" to true, shows a success toast, opens HomeActivity with a fade
 * and finishes.
 */
package com.melrarel.hidefiles.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.melrarel.hidefiles.R;
import com.melrarel.hidefiles.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;

public final class ResetPinActivity extends AppCompatActivity {

    /**
     * Matched against the request code in onActivityResult, so replies to other requests are
     * ignored.
     */
    private final int requestCode = 16;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = new Intent(this, CustomPinActivity.class);
        intent.putExtra("type", 0);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.requestCode) {
            // For example, backing out of the PIN screen gives RESULT_CANCELED. This screen then
            // closes and "PinSet" keeps the false value that AskQuestionActivity wrote.
            if (resultCode != RESULT_OK) {
                finish();
                return;
            }
            Hawk.put("PinSet", true);
            ToastUtils.showToast(this, R.string.toast_pin_pin_reset_success);
            AnkoInternals.internalStartActivity(this, HomeActivity.class, new Pair[0]);
            // The fade is applied only because this call comes right after starting HomeActivity
            // and before finish.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
    }
}
