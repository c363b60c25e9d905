/*
 * Binds the note editor's LinearLayout-rooted layout. inflate creates the views unattached,
 * optionally adds the root to a parent, and then calls bind. bind finds the text field and the
 * toolbar include by id and wraps the include in a ToolbarBinding.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrarel.hidefiles.R;

/**
 * Binds activity_note_edit: the toolbar include and the note's text field.
 */
public final class ActivityNoteEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  private ActivityNoteEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull ToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteEditBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception after the labeled block can name the view
    // that was not found; breaking out of the block skips the return.
    int id;
    missingId: {
      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own binding, and its views are reached through
      // layoutToolbar's fields.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNoteEditBinding((LinearLayout) rootView, etNote, binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
