// Stand-in for the Lollipin library's PIN screen (obfuscated members as this app calls them): only the members this app calls.
package com.github.omadahealth.lollipin.lib.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;


/**
 * A PIN screen, views built in code. Extra "type" 0: set a new PIN (entered twice); any other
 * type: check the stored PIN. Success returns RESULT_OK and closes; a mismatch shows an error
 * and starts the entry again. "Forgot PIN?" (shown when checking and a recovery answer exists)
 * calls {@link #o()}. The screen closes on the local broadcast {@link #l}.
 * Views are tagged "pin_message", "pin_dots", "pin_key_0".."pin_key_9", "pin_delete", "pin_forgot".
 */
public abstract class AppLockActivity extends AppCompatActivity {

    /** Local broadcast action that closes every open lock screen. */
    public static final String l = "com.github.omadahealth.lollipin.lib.managers.AppLockActivity.actionCancelled";

    private static final int ERROR_COLOR = 0xFFD32F2F;

    private AppLock appLock;
    private boolean settingPin;
    private String firstPin;
    private final StringBuilder entered = new StringBuilder();
    private TextView messageView;
    private TextView dotsView;
    private Button forgotView;

    private final BroadcastReceiver cancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /** The forgot action. */
    public abstract void o();

    /** Called after a digit is entered, with the number of digits entered so far. */
    public abstract void d(int pinLength);

    /** Called after a digit is removed, with the number of digits left. */
    public abstract void e(int pinLength);

    /** The PIN length. */
    public int t() {
        return 4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appLock = LockManager.getInstance().getAppLock();
        settingPin = getIntent().getIntExtra("type", 4) == 0;
        setContentView(buildLayout());
        showMessage(settingPin ? "Create a PIN" : "Enter your PIN", false);
        updateDots();
        LocalBroadcastManager.getInstance(this).registerReceiver(cancelReceiver, new IntentFilter(l));
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateForgot();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cancelReceiver);
        super.onDestroy();
    }

    private View buildLayout() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);

        messageView = new TextView(this);
        messageView.setTag("pin_message");
        messageView.setTextSize(18);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView);

        dotsView = new TextView(this);
        dotsView.setTag("pin_dots");
        dotsView.setTextSize(28);
        dotsView.setGravity(Gravity.CENTER);
        dotsView.setPadding(0, pad, 0, pad);
        root.addView(dotsView);

        String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "\u232B"}};
        for (String[] row : rows) {
            LinearLayout line = new LinearLayout(this);
            line.setGravity(Gravity.CENTER);
            for (String label : row) {
                Button key = new Button(this);
                key.setText(label);
                if (label.isEmpty()) {
                    key.setVisibility(View.INVISIBLE);
                } else if (label.equals("\u232B")) {
                    key.setTag("pin_delete");
                    key.setContentDescription("Delete");
                    key.setOnClickListener(v -> onDelete());
                } else {
                    key.setTag("pin_key_" + label);
                    key.setOnClickListener(v -> onDigit(label));
                }
                line.addView(key, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        forgotView = new Button(this);
        forgotView.setTag("pin_forgot");
        forgotView.setText("Forgot PIN?");
        forgotView.setOnClickListener(v -> o());
        root.addView(forgotView);
        return root;
    }

    private void onDigit(String digit) {
        if (entered.length() >= t()) {
            return;
        }
        entered.append(digit);
        updateDots();
        d(entered.length());
        if (entered.length() == t()) {
            onPinComplete();
        }
    }

    private void onDelete() {
        if (entered.length() == 0) {
            return;
        }
        entered.deleteCharAt(entered.length() - 1);
        updateDots();
        e(entered.length());
    }

    private void onPinComplete() {
        String pin = entered.toString();
        entered.setLength(0);
        if (settingPin) {
            if (firstPin == null) {
                firstPin = pin;
                showMessage("Confirm your PIN", false);
            } else if (firstPin.equals(pin)) {
                appLock.a(pin);
                appLock.b(false);
                succeed();
                return;
            } else {
                firstPin = null;
                showMessage("The PINs did not match. Create a PIN", true);
            }
        } else if (appLock.checkPin(pin)) {
            appLock.d();
            succeed();
            return;
        } else {
            showMessage("Wrong PIN, try again", true);
        }
        updateDots();
    }

    private void succeed() {
        setResult(RESULT_OK);
        finish();
    }

    private void showMessage(String text, boolean error) {
        messageView.setText(text);
        if (error) {
            messageView.setTextColor(ERROR_COLOR);
        } else {
            messageView.setTextColor(dotsView.getTextColors());
        }
    }

    private void updateDots() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < t(); i++) {
            dots.append(i < entered.length() ? '\u25CF' : '\u25CB');
        }
        dotsView.setText(dots);
    }

    private void updateForgot() {
        forgotView.setVisibility(!settingPin && appLock.hasRecoveryAnswer() ? View.VISIBLE : View.GONE);
    }
}
