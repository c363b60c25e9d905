/*
 * Inflates the activity_settings layout and keeps typed references to two ImageViews, three
 * TextViews and a RecyclerView. It also holds a nested AdlayoutBinding built from the view with ID
 * ad. Both inflate overloads end in bind, which checks seven IDs in a fixed order. bind returns a
 * complete instance or throws, naming the first ID it could not find. The root must be a
 * ConstraintLayout for the final cast in bind to succeed.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrarel.hidefiles.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of AdlayoutBinding.bind on the view found under R.id.ad, not the raw view.
   */
  @NonNull
  public final AdlayoutBinding ad;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageFont;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvNotesSetting;

  /**
   * The constructor is private; bind is its only caller, and it calls only after every view has
   * been found.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AdlayoutBinding ad,
      @NonNull ImageView imageBackground, @NonNull ImageView imageFont,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBackground, @NonNull TextView tvFont,
      @NonNull TextView tvNotesSetting) {
    this.rootView = rootView;
    this.ad = ad;
    this.imageBackground = imageBackground;
    this.imageFont = imageFont;
    this.recyclerView = recyclerView;
    this.tvBackground = tvBackground;
    this.tvFont = tvFont;
    this.tvNotesSetting = tvNotesSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, if ad, image_background and image_font are found but recyclerView is not, the
    // exception names recyclerView and the three text views are never checked.
    missingId: {
      id = R.id.ad;
      View ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups.
      AdlayoutBinding binding_ad = AdlayoutBinding.bind(ad);

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_font;
      ImageView imageFont = ViewBindings.findChildViewById(rootView, id);
      if (imageFont == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_notes_setting;
      TextView tvNotesSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesSetting == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException even when all
      // seven children exist.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, binding_ad, imageBackground,
          imageFont, recyclerView, tvBackground, tvFont, tvNotesSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
