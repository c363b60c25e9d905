/*
 * Binds the video view screen. inflate builds the tree from R.layout.activity_video_view, and bind
 * finds the single required AndExoPlayerView under the player ID, keeping it with the
 * ConstraintLayout root. A layout without that view makes bind throw a NullPointerException naming
 * the ID.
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

import com.melrarel.hidefiles.R;
import com.potyvideo.library.AndExoPlayerView;

public final class ActivityVideoViewBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AndExoPlayerView player;

  private ActivityVideoViewBinding(
      @NonNull ConstraintLayout rootView, @NonNull AndExoPlayerView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root; the parent is added to only
    // when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player;
      // The view found under player must be an AndExoPlayerView, since the result is assigned to a
      // variable of that type.
      AndExoPlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityVideoViewBinding((ConstraintLayout) rootView, player);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
