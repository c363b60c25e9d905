/*
 * Binds the exit-app dialog layout. inflate builds the tree from R.layout.dialog_exit_app, and
 * bind finds the required llAdsContainerExit LinearLayout, keeping it with the RelativeLayout
 * root. A missing ll_ads_container_exit makes bind throw a NullPointerException naming that ID.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrarel.hidefiles.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final LinearLayout llAdsContainerExit;

  private DialogExitAppBinding(
      @NonNull RelativeLayout rootView, @NonNull LinearLayout llAdsContainerExit) {
    this.rootView = rootView;
    this.llAdsContainerExit = llAdsContainerExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_ads_container_exit;
      // The view under ll_ads_container_exit must be a LinearLayout, since the result is assigned
      // to a LinearLayout variable.
      LinearLayout llAdsContainerExit = ViewBindings.findChildViewById(rootView, id);
      if (llAdsContainerExit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogExitAppBinding((RelativeLayout) rootView, llAdsContainerExit);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
