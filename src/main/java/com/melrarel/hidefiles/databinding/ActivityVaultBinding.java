/*
 * Binds the vault screen's layout. inflate builds the tree from R.layout.activity_vault, and bind
 * looks up btnPermission, layoutButton and the included layout_toolbar by ID, returning them with
 * the RelativeLayout root in final fields. The toolbar is kept not as a bare view but wrapped in
 * its own ToolbarBinding, so callers reach its children through layoutToolbar. A missing required
 * view ends bind with a NullPointerException naming its ID.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrarel.hidefiles.R;

public final class ActivityVaultBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnPermission;

  @NonNull public final LinearLayout layoutButton;

  @NonNull public final ToolbarBinding layoutToolbar;

  private ActivityVaultBinding(
      @NonNull RelativeLayout rootView,
      @NonNull Button btnPermission,
      @NonNull LinearLayout layoutButton,
      @NonNull ToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.layoutButton = layoutButton;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPermission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View because it is only handed on to ToolbarBinding.bind, which wraps
      // it.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Any exception thrown here propagates straight out of bind rather than through the
      // missingId message below.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityVaultBinding(
          (RelativeLayout) rootView, btnPermission, layoutButton, binding_layoutToolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
