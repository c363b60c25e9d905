// Stand-in for the Lollipin library (com.github.omadahealth.lollipin.lib.managers.LockManager): only the members this app calls.
package com.github.omadahealth.lollipin.lib.managers;

import android.content.Context;

/** Holds the one app lock of the process. */
public class LockManager {

    private static LockManager instance;

    private final AppLock appLock = new AppLock();

    public static synchronized LockManager getInstance() {
        if (instance == null) {
            instance = new LockManager();
        }
        return instance;
    }

    /** Binds the app lock to the given application's storage and names its lock screen. */
    public void enableAppLock(Context context, Class<? extends AppLockActivity> activityClass) {
        appLock.appContext = context.getApplicationContext();
        appLock.lockActivity = activityClass;
    }

    /** The app lock; usable before {@link #enableAppLock} too (it then uses the running application's storage). */
    public AppLock getAppLock() {
        return appLock;
    }
}
