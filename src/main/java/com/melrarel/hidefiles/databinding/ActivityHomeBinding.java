/*
 * Binds the home screen's drawer layout to typed fields. inflate creates the layout unattached,
 * optionally adds the root to a parent, and then calls bind. bind looks up four children by id and
 * wraps the ad include in AdlayoutBinding. It takes the drawer from the root itself, so the same
 * DrawerLayout serves as both getRoot and mDrawerLayout.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.melrarel.hidefiles.R;
import com.melrarel.hidefiles.view.view.HeaderView;

/**
 * Holds typed references to the views of activity_home: the drawer root, its navigation view and
 * the main content with the header, the home grid and the ad include.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The same object as mDrawerLayout, exposed through getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout activityMainLayout;

  @NonNull
  public final AdlayoutBinding ad;

  @NonNull
  public final HeaderView headerView;

  /**
   * Refers to the root view itself rather than a child found by id.
   */
  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout activityMainLayout, @NonNull AdlayoutBinding ad,
      @NonNull HeaderView headerView, @NonNull DrawerLayout mDrawerLayout,
      @NonNull NavigationView navView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityMainLayout = activityMainLayout;
    this.ad = ad;
    this.headerView = headerView;
    this.mDrawerLayout = mDrawerLayout;
    this.navView = navView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the drawer root; passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are absent the coordinator layout is
      // the one reported.
      id = R.id.activity_main_layout;
      CoordinatorLayout activityMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLayout == null) {
        break missingId;
      }

      id = R.id.ad;
      View ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }
      // The ad include is wrapped right away; its inner views are bound by AdlayoutBinding, not
      // here.
      AdlayoutBinding binding_ad = AdlayoutBinding.bind(ad);

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root itself is the drawer, so no lookup is needed and it can never be reported
      // missing.
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The rootView and mDrawerLayout arguments are the same object. A root that is not a
      // DrawerLayout fails at the earlier cast with ClassCastException, and only after the first
      // three lookups have succeeded.
      return new ActivityHomeBinding((DrawerLayout) rootView, activityMainLayout, binding_ad,
          headerView, mDrawerLayout, navView, recyclerView);
    }
    // Reached from any break; id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
