/*
 * Inflates the activity_security_question layout and keeps typed references to a question spinner,
 * an answer field with its TextInputLayout, and a save button. It also holds a nested
 * AdlayoutBinding built from the view with ID ad. Both inflate overloads end in bind, which
 * resolves five IDs in order. bind returns an instance only when all are present; otherwise it
 * throws, naming the first one that is absent. The root must be a ConstraintLayout.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrarel.hidefiles.R;

public final class ActivitySecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of AdlayoutBinding.bind on the view found under R.id.ad.
   */
  @NonNull
  public final AdlayoutBinding ad;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText edtAnswer;

  @NonNull
  public final AppCompatSpinner spinnerQuestion;

  @NonNull
  public final TextInputLayout tilAnswer;

  /**
   * The constructor is private, so instances come only from bind with every view already found.
   */
  private ActivitySecurityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdlayoutBinding ad, @NonNull Button btnSave, @NonNull TextInputEditText edtAnswer,
      @NonNull AppCompatSpinner spinnerQuestion, @NonNull TextInputLayout tilAnswer) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnSave = btnSave;
    this.edtAnswer = edtAnswer;
    this.spinnerQuestion = spinnerQuestion;
    this.tilAnswer = tilAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only sets layout parameters;
    // addView below attaches the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order is ad, btnSave, edt_answer, spinner_question, til_answer, and id is updated
    // before each search. If spinner_question is missing, the break leaves id at
    // R.id.spinner_question, so the message names it and til_answer is never looked up.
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

      id = R.id.spinner_question;
      AppCompatSpinner spinnerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuestion == null) {
        break missingId;
      }

      id = R.id.til_answer;
      TextInputLayout tilAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tilAnswer == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException after all five
      // lookups succeed.
      return new ActivitySecurityQuestionBinding((ConstraintLayout) rootView, binding_ad, btnSave,
          edtAnswer, spinnerQuestion, tilAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
