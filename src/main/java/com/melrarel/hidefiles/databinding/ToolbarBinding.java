package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melrarel.hidefiles.R;

/**
 * The toolbar layout has no views with ids, so the binding keeps only the Toolbar root.
 */
public final class ToolbarBinding implements ViewBinding {
  /**
   * The root is typed Toolbar, so getRoot returns it without a cast.
   */
  @NonNull private final Toolbar rootView;

  private ToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout params are not generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here. addView does the attaching, and
    // throws if the parent is null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only error checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated (or included) root to be a Toolbar.
    return new ToolbarBinding((Toolbar) rootView);
  }
}
