/*
 * Inflates the activity_password_recover layout and keeps typed references to its question text,
 * answer field with its TextInputLayout, and save button. It also holds a nested AdlayoutBinding
 * built from the view with ID ad. Both inflate overloads end in bind, which resolves five IDs in
 * order. bind returns an instance only when all five are present; otherwise it throws, naming the
 * first one that is absent. The root must be a ConstraintLayout.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrarel.hidefiles.R;

public final class ActivityPasswordRecoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of AdlayoutBinding.bind on the view found under R.id.ad, not the raw view.
   */
  @NonNull
  public final AdlayoutBinding ad;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText edtAnswer;

  @NonNull
  public final TextInputLayout tilAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The constructor is private, so bind is the only way to get an instance.
   */
  private ActivityPasswordRecoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdlayoutBinding ad, @NonNull Button btnSave,
      @NonNull TextInputEditText edtAnswer, @NonNull TextInputLayout tilAnswer,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnSave = btnSave;
    this.edtAnswer = edtAnswer;
    this.tilAnswer = tilAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens in addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_password_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordRecoverBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order is ad, btnSave, edt_answer, til_answer, tv_question, and id is set before
    // each search. If til_answer is missing, id still holds R.id.til_answer at the break, so the
    // exception names it and tv_question is never looked up.
    missingId: {
      id = R.id.ad;
      View ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }
      AdlayoutBinding binding_ad = AdlayoutBinding.bind(ad);

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_answer;
      TextInputEditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.til_answer;
      TextInputLayout tilAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tilAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException after all
      // lookups have succeeded.
      return new ActivityPasswordRecoverBinding((ConstraintLayout) rootView, binding_ad, btnSave,
          edtAnswer, tilAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
