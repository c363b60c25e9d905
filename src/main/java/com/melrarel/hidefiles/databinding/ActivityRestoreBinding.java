/*
 * Inflates the activity_restore layout and keeps typed references to its two buttons, their
 * LinearLayout container, a RecyclerView, a no-data TextView and an AVLoadingIndicatorView. It
 * also holds nested bindings for the views with IDs ad and layout_toolbar. Both inflate overloads
 * end in bind, which checks eight IDs in a fixed order. bind returns a complete instance or
 * throws, naming the first ID it could not find. The root must be a ConstraintLayout for the final
 * cast to succeed.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrarel.hidefiles.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityRestoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of AdlayoutBinding.bind on the view found under R.id.ad.
   */
  @NonNull
  public final AdlayoutBinding ad;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Holds the ToolbarBinding built from the view found under R.id.layout_toolbar, not the raw
   * view.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final AVLoadingIndicatorView progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  /**
   * The constructor is private; bind calls it only after all eight lookups have succeeded.
   */
  private ActivityRestoreBinding(@NonNull ConstraintLayout rootView, @NonNull AdlayoutBinding ad,
      @NonNull Button btnPermission, @NonNull Button btnRestore, @NonNull LinearLayout layoutButton,
      @NonNull ToolbarBinding layoutToolbar, @NonNull AVLoadingIndicatorView progressbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnPermission = btnPermission;
    this.btnRestore = btnRestore;
    this.layoutButton = layoutButton;
    this.layoutToolbar = layoutToolbar;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below does any attaching, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each search, so after a break it names the view that was missing. For
    // example, if ad, btnPermission and btnRestore are found but layoutButton is not, the
    // exception names layoutButton and the last four IDs are skipped.
    missingId: {
      id = R.id.ad;
      View ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }
      // Nested bindings are built as soon as their view is found, before the later lookups run.
      AdlayoutBinding binding_ad = AdlayoutBinding.bind(ad);

      id = R.id.btnPermission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      Button btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.progressbar;
      AVLoadingIndicatorView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException even when every
      // child exists.
      return new ActivityRestoreBinding((ConstraintLayout) rootView, binding_ad, btnPermission,
          btnRestore, layoutButton, binding_layoutToolbar, progressbar, recyclerView, tvNoData);
    }
    // getResourceName converts the failing integer ID back into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
