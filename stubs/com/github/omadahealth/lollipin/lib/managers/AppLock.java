// Stand-in for the Lollipin library's app lock (obfuscated members as this app calls them): only the members this app calls.
package com.github.omadahealth.lollipin.lib.managers;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The lock's settings, kept in the SharedPreferences file "app_lock" of the application: the PIN
 * (as a SHA-256 hash), whether a recovery answer exists (the lock screen offers "Forgot PIN?"
 * only then), the timeout, whether a PIN reset is under way, and the last active time.
 */
public class AppLock {

    public static final String PREFS_NAME = "app_lock";
    private static final String KEY_PIN = "pin";
    private static final String KEY_RECOVERY = "recovery_answer_set";
    private static final String KEY_TIMEOUT = "timeout";
    private static final String KEY_RESETTING = "pin_reset";
    private static final String KEY_LAST_ACTIVE = "last_active";

    /** Set by LockManager.enableAppLock; until then the running application is used. */
    Context appContext;
    Class<? extends AppLockActivity> lockActivity;

    AppLock() {
    }

    /** Records whether a recovery answer is stored. */
    public void a(boolean recoveryAnswerSet) {
        prefs().edit().putBoolean(KEY_RECOVERY, recoveryAnswerSet).apply();
    }

    /** Sets the PIN; null clears it. */
    public void a(String pin) {
        if (pin == null) {
            prefs().edit().remove(KEY_PIN).apply();
        } else {
            prefs().edit().putString(KEY_PIN, hash(pin)).apply();
        }
    }

    /** Sets how long, in ms, the app may stay in the background before it counts as locked. */
    public void a(long timeoutMillis) {
        prefs().edit().putLong(KEY_TIMEOUT, timeoutMillis).apply();
    }

    /** Marks a PIN reset as under way (true after a right recovery answer, false once a new PIN is set). */
    public void b(boolean resetting) {
        prefs().edit().putBoolean(KEY_RESETTING, resetting).apply();
    }

    /** Records now as the last time the app was active (called when a screen pauses). */
    public void d() {
        prefs().edit().putLong(KEY_LAST_ACTIVE, System.currentTimeMillis()).apply();
    }

    boolean hasRecoveryAnswer() {
        return prefs().getBoolean(KEY_RECOVERY, false);
    }

    boolean checkPin(String pin) {
        return hash(pin).equals(prefs().getString(KEY_PIN, null));
    }

    private SharedPreferences prefs() {
        Context context = appContext != null ? appContext : currentApplication();
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }

    private static String hash(String pin) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
