/*
 * Gives typed access to the add-security form's views after inflation. inflate builds the layout
 * without attaching it, optionally adds it to a parent, and then calls bind. bind looks up eight
 * required children in a fixed order and builds the binding only when every one is found. A root
 * inflated elsewhere can also be passed to bind, as long as it has these ids and a
 * ConstraintLayout root.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrarel.hidefiles.R;
import com.melrarel.hidefiles.view.view.HeaderView;

/**
 * Holds typed references to the views of activity_add_security: the header, the three input
 * fields with their layouts and the save button.
 */
public final class ActivityAddSecurityBinding implements ViewBinding {
  /**
   * The root of the bound layout; it stays private because getRoot is the public way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtTitle;

  @NonNull
  public final TextInputEditText edtUserName;

  /**
   * bind accepts any view with the id header_view only if it can be cast to this app view class.
   */
  @NonNull
  public final HeaderView headerView;

  /**
   * The til fields are the TextInputLayout containers, each looked up by its own id separately
   * from the edt field of the same name.
   */
  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextInputLayout tilUserName;

  private ActivityAddSecurityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull TextInputEditText edtPassword, @NonNull TextInputEditText edtTitle,
      @NonNull TextInputEditText edtUserName, @NonNull HeaderView headerView,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilTitle,
      @NonNull TextInputLayout tilUserName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtPassword = edtPassword;
    this.edtTitle = edtTitle;
    this.edtUserName = edtUserName;
    this.headerView = headerView;
    this.tilPassword = tilPassword;
    this.tilTitle = tilTitle;
    this.tilUserName = tilUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAddSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params; passing attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSecurityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: btnSave is checked
      // first and til_user_name last.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_title;
      TextInputEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      TextInputEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.header_view;
      // The generic lookup is cast to HeaderView on assignment, so a view with this id but of
      // another type throws ClassCastException instead of being reported as missing.
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.til_user_name;
      TextInputLayout tilUserName = ViewBindings.findChildViewById(rootView, id);
      if (tilUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast requires a ConstraintLayout.
      return new ActivityAddSecurityBinding((ConstraintLayout) rootView, btnSave, edtPassword,
          edtTitle, edtUserName, headerView, tilPassword, tilTitle, tilUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
