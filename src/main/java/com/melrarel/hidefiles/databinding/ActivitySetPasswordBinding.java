/*
 * Binds the PIN-setting screen's views. inflate creates the layout unattached, optionally adds the
 * root to a parent, and then calls bind. bind finds four children in a fixed order and wraps the
 * custom toolbar include in a CustomToolbarBinding. It throws a NullPointerException with the
 * resource name of the first id not found.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrarel.hidefiles.R;

/**
 * Holds the custom toolbar include, the prompt, the PIN field and the confirm button of
 * activity_set_password.
 */
public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPin;

  @NonNull
  public final EditText edtPin;

  /**
   * Nested binding for the include with the id layout_custom_toolbar; this is a different binding
   * type from the ToolbarBinding that other screens use.
   */
  @NonNull
  public final CustomToolbarBinding layoutCustomToolbar;

  @NonNull
  public final TextView tvSetPasswordTitle;

  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPin, @NonNull EditText edtPin,
      @NonNull CustomToolbarBinding layoutCustomToolbar, @NonNull TextView tvSetPasswordTitle) {
    this.rootView = rootView;
    this.btnConfirmPin = btnConfirmPin;
    this.edtPin = edtPin;
    this.layoutCustomToolbar = layoutCustomToolbar;
    this.tvSetPasswordTitle = tvSetPasswordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order only affects the error message: the confirm button is checked first and the
      // title last.
      id = R.id.btn_confirm_pin;
      Button btnConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPin == null) {
        break missingId;
      }

      id = R.id.edt_pin;
      EditText edtPin = ViewBindings.findChildViewById(rootView, id);
      if (edtPin == null) {
        break missingId;
      }

      id = R.id.layout_custom_toolbar;
      View layoutCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomToolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include's root is found, before the title is
      // looked up.
      CustomToolbarBinding binding_layoutCustomToolbar = CustomToolbarBinding.bind(layoutCustomToolbar);

      id = R.id.tv_set_password_title;
      TextView tvSetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordTitle == null) {
        break missingId;
      }

      // All four views were found; the root is cast to LinearLayout.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, btnConfirmPin, edtPin,
          binding_layoutCustomToolbar, tvSetPasswordTitle);
    }
    // id is the last one assigned before the break, which is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
