/*
 * Binds the shared list-screen layout to typed fields, including two included layouts that are
 * wrapped in bindings of their own. inflate creates the views unattached, optionally adds the root
 * to a parent, and then calls bind. bind looks up eight children in order and calls
 * AdlayoutBinding.bind and ToolbarBinding.bind on the include roots as soon as they are found. It
 * throws a NullPointerException naming the first id that is absent.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrarel.hidefiles.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds typed references to the views of activity_comman, the layout every MediaActivity screen
 * shares; the ad and toolbar includes are bound as nested bindings.
 */
public final class ActivityCommanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the nested binding of the ad include, not a plain view; the views inside the
   * include are reached through that binding's own fields.
   */
  @NonNull
  public final AdlayoutBinding ad;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final FloatingActionButton fabAddItem;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * The nested binding of the toolbar include, built from the view with the id layout_toolbar.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  /**
   * A loading indicator from the com.wang.avi library, bound like any other child.
   */
  @NonNull
  public final AVLoadingIndicatorView progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  private ActivityCommanBinding(@NonNull ConstraintLayout rootView, @NonNull AdlayoutBinding ad,
      @NonNull Button btnPermission, @NonNull FloatingActionButton fabAddItem,
      @NonNull LinearLayout layoutButton, @NonNull ToolbarBinding layoutToolbar,
      @NonNull AVLoadingIndicatorView progressbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnPermission = btnPermission;
    this.fabAddItem = fabAddItem;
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
  public static ActivityCommanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that the layout root is what gets returned;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ad;
      // This lookup is typed as a plain View because the id belongs to the include's root; the
      // views inside the include are resolved by the nested bind.
      View ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so any failure inside
      // AdlayoutBinding.bind surfaces before the later ids are checked.
      AdlayoutBinding binding_ad = AdlayoutBinding.bind(ad);

      id = R.id.btnPermission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.fabAddItem;
      FloatingActionButton fabAddItem = ViewBindings.findChildViewById(rootView, id);
      if (fabAddItem == null) {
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
      // Same steps as for the ad include: find the include's root by id, then wrap it in its
      // binding.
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

      // The constructor receives the nested bindings rather than the raw include views.
      return new ActivityCommanBinding((ConstraintLayout) rootView, binding_ad, btnPermission,
          fabAddItem, layoutButton, binding_layoutToolbar, progressbar, recyclerView, tvNoData);
    }
    // id holds the last id assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
