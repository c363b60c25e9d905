/*
 * View binding for the splash layout, keeping only its LinearLayout root. inflate attaches the
 * root to the parent itself when asked, then bind wraps it.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrarel.hidefiles.R;

/**
 * The splash layout has no views with ids, so the binding keeps only the root.
 */
public final class LayoutSplashBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  private LayoutSplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so that the layout's own root, not the parent, comes back.
    View root = inflater.inflate(R.layout.layout_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at run time for Java callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout.
    return new LayoutSplashBinding((LinearLayout) rootView);
  }
}
