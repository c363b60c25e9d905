/*
 * Wraps the tutorial screen's layout. inflate builds the view tree from R.layout.activity_tutorial
 * and hands it to bind, which looks up five required children by ID and stores them in final
 * fields next to the ConstraintLayout root. Callers then use the public fields, such as
 * viewPagerTutorial and dotsIndicator, without repeated lookups. bind throws a
 * NullPointerException naming the first ID it cannot find, so a layout that drops or renames one
 * of these views fails when it is bound rather than later.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melrarel.hidefiles.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clBottom;

  @NonNull public final WormDotsIndicator dotsIndicator;

  @NonNull public final ImageButton tvNext;

  @NonNull public final TextView tvSkip;

  @NonNull public final ViewPager viewPagerTutorial;

  private ActivityTutorialBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom,
      @NonNull WormDotsIndicator dotsIndicator,
      @NonNull ImageButton tvNext,
      @NonNull TextView tvSkip,
      @NonNull ViewPager viewPagerTutorial) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.dotsIndicator = dotsIndicator;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.viewPagerTutorial = viewPagerTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, with parent
    // used only for layout params; attaching separately below keeps bind working on that root.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break out of this labelled block leaves id
    // naming the missing view for the exception below.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ImageButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_pager_tutorial;
      ViewPager viewPagerTutorial = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTutorial == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityTutorialBinding(
          (ConstraintLayout) rootView, clBottom, dotsIndicator, tvNext, tvSkip, viewPagerTutorial);
    }
    // Only the first missing view is reported: if tv_skip were absent, the three earlier lookups
    // succeed and the message carries tv_skip's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
