/*
 * Inflates activity_photo_view and keeps a typed PhotoView reference plus two nested bindings: one
 * from the view with ID ad and one from the included toolbar. bind resolves ad, then
 * layout_toolbar, then photoView. It returns an instance only when all three are found; otherwise
 * it throws, naming the first one that is absent. The root must be a ConstraintLayout.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.melrarel.hidefiles.R;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdlayoutBinding ad;

  /**
   * Holds the ToolbarBinding built from the view found under R.id.layout_toolbar.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final PhotoView photoView;

  private ActivityPhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull AdlayoutBinding ad,
      @NonNull ToolbarBinding layoutToolbar, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.ad = ad;
    this.layoutToolbar = layoutToolbar;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only shapes layout parameters, and
    // addView below attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup so a break leaves it on the missing view. For example,
    // with ad present but layout_toolbar absent, the message names layout_toolbar and photoView is
    // not checked.
    missingId: {
      id = R.id.ad;
      View ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }
      AdlayoutBinding binding_ad = AdlayoutBinding.bind(ad);

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException.
      return new ActivityPhotoViewBinding((ConstraintLayout) rootView, binding_ad,
          binding_layoutToolbar, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
