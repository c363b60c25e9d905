/*
 * Shows the help layout and has no other behaviour besides pausing. On every pause it calls d on
 * LockManager's app lock, as AskQuestionActivity does. Views are memoised by id in viewCache
 * through findCachedViewById.
 */
package com.melrarel.hidefiles.view.activity;

import android.view.View;

import com.github.omadahealth.lollipin.lib.managers.LockManager;
import com.melrarel.hidefiles.R;

import java.util.HashMap;

/**
 * Help screen
 */
public final class HelpActivity extends BaseActivity {
    private HashMap<Integer, View> viewCache;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockManager lockManager = LockManager.getInstance();
        lockManager.getAppLock().d();
    }

    // looks views up once and keeps them by id
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A cached null is looked up again on each call, because get returns null for it.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

}
