/*
 * Binds the feedback dialog layout. inflate builds the tree from R.layout.dialog_feedback, and
 * bind finds btNo, btSend and etFeedback by ID, storing them with the CardView root. Lookups run
 * in that order and stop at the first missing view, whose ID then names the NullPointerException
 * that bind throws.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrarel.hidefiles.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  /**
   * Declared as a TextView, so the view under bt_no need not be a Button in the layout, while
   * bt_send must be one.
   */
  @NonNull public final TextView btNo;

  @NonNull public final Button btSend;

  @NonNull public final EditText etFeedback;

  private DialogFeedbackBinding(
      @NonNull CardView rootView,
      @NonNull TextView btNo,
      @NonNull Button btSend,
      @NonNull EditText etFeedback) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btSend = btSend;
    this.etFeedback = etFeedback;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; if bt_send is missing, id still holds bt_send when the
    // block is left, so the message names it rather than bt_no.
    missingId: {
      id = R.id.bt_no;
      TextView btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.bt_send;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a CardView for this
      // cast.
      return new DialogFeedbackBinding((CardView) rootView, btNo, btSend, etFeedback);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
