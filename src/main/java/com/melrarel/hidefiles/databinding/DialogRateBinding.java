/*
 * Binds the rating dialog layout. inflate builds the tree from R.layout.dialog_rate, and bind
 * finds btNever, btnLater and rbStars by ID, storing them with the CardView root. Lookups stop at
 * the first missing view, and bind throws a NullPointerException carrying that view's resource
 * name.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrarel.hidefiles.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  /**
   * btNever is typed as a TextView, while btn_later must be a Button and rb_stars a RatingBar for
   * their assignments in bind to succeed.
   */
  @NonNull public final TextView btNever;

  @NonNull public final Button btnLater;

  @NonNull public final RatingBar rbStars;

  private DialogRateBinding(
      @NonNull CardView rootView,
      @NonNull TextView btNever,
      @NonNull Button btnLater,
      @NonNull RatingBar rbStars) {
    this.rootView = rootView;
    this.btNever = btNever;
    this.btnLater = btnLater;
    this.rbStars = rbStars;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so if rb_stars alone is missing, id still holds rb_stars when
      // the block is left.
      id = R.id.bt_never;
      TextView btNever = ViewBindings.findChildViewById(rootView, id);
      if (btNever == null) {
        break missingId;
      }

      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.rb_stars;
      RatingBar rbStars = ViewBindings.findChildViewById(rootView, id);
      if (rbStars == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a CardView for this
      // cast.
      return new DialogRateBinding((CardView) rootView, btNever, btnLater, rbStars);
    }
    // getResourceName resolves the stored id against the root view's resources to build the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
