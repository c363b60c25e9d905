/*
 * Runs once when the process starts and prepares Hawk storage and the PIN lock for every screen.
 * Hawk is built only when it is not already built, because the reads below go through it. The lock
 * is then enabled with CustomPinActivity as its screen. Finally, any non-empty string kept under
 * the SharedPreferences key "melrarelHideUserNameKey" is handed to the lock a single time and then
 * blanked.
 */
package com.melrarel.hidefiles.model.dagger;

import android.content.SharedPreferences;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.github.omadahealth.lollipin.lib.managers.LockManager;
import com.melrarel.hidefiles.view.activity.CustomPinActivity;
import com.orhanobut.hawk.Hawk;

/**
 * Installs MultiDex, initialises Hawk & sets up the app lock.
 */

public final class HideApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // MultiDex
        MultiDex.install(this);

        // LockPin
        final LockManager lockManager = LockManager.getInstance();

        if (!Hawk.isBuilt()) {
            Hawk.init(this).build();
        }

        final String question = Hawk.get("Answer", "");
        lockManager.enableAppLock(this, CustomPinActivity.class);

        // The argument is true only when a non-empty recovery answer is stored under "Answer".
        // Otherwise the empty default gives false.
        lockManager.getAppLock().a(question.length() != 0);

        final SharedPreferences prefs = getSharedPreferences("melrarelHideKey", MODE_PRIVATE);
        final String pwd = prefs.getString("melrarelHideUserNameKey", "");
        // This branch runs at most once per stored value. After passing the value on and setting
        // "PinSet", the key is overwritten with "", so the next start skips it.
        if (pwd != null && pwd.length() != 0) {
            lockManager.getAppLock().a(pwd);
            Hawk.put("PinSet", true);
            prefs.edit().putString("melrarelHideUserNameKey", "").apply();
        }

        lockManager.getAppLock().a(500L);
    }
}
