/*
 * Implements the item_hide_audio binding. Each HideFile passed to setItem marks the binding dirty
 * and schedules a rebind, and executeBindings later copies the file name into tvName and the
 * selection state into the checkbox and into transparentBg's visibility. A bit mask guarded by
 * synchronized(this) records what changed: 0x1 for a new item, 0x2 for a full invalidation.
 */
package com.melrarel.hidefiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrarel.hidefiles.R;

public class ItemHideAudioBindingImpl extends ItemHideAudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // pictureImageView has no binding expression, so it is found by its ID and stored in slot 4 of
    // the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pictureImageView, 4);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemHideAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array: slot 0 holds the root CardView, slots 1 to 3 the tagged
    // views, and slot 4 the ID-mapped picture view, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHideAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.melrarel.hidefiles.view.view.SmoothCheckBox) bindings[3]
      , (com.melrarel.hidefiles.view.view.SquareImageView) bindings[4]
      , (android.view.View) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.checkbox.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.transparentBg.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Ends construction with a full invalidation, so the first binding pass writes every view even
    // if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, but 0x2 alone is enough for executeBindings to redo every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the binding id of the "item" variable
    if (2 == variableId) {
      setItem((com.melrarel.hidefiles.model.database.entity.HideFile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.melrarel.hidefiles.model.database.entity.HideFile Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any pending invalidation bit; for example, right after construction the mask is
      // 0x2 and becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count is 0, so no observable fields are watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is read and cleared under the lock, so a setItem arriving during this pass sets a
      // fresh bit and triggers another rebind instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String itemFileName = null;
    boolean itemIsSelected = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemIsSelected = false;
    int itemViewGONEViewVISIBLE = 0;
    com.melrarel.hidefiles.model.database.entity.HideFile item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item keeps the defaults: a null name and not selected, so the checkbox ends
        // unchecked and transparentBg GONE.
        if (item != null) {
          // read item.fileName
          itemFileName = item.getFileName();
          // read item.isSelected()
          itemIsSelected = item.isSelected();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemIsSelected) {
              dirtyFlags |= 0x8L;
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x4L;
              dirtyFlags |= 0x10L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(item.isSelected())
        androidxDatabindingViewDataBindingSafeUnboxItemIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemIsSelected);
        // read item.isSelected() ? View.VISIBLE : View.GONE
        itemViewGONEViewVISIBLE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Views are written only when bit 0x1 or 0x2 was set; with a mask of 0, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {

      this.checkbox.setChecked(androidxDatabindingViewDataBindingSafeUnboxItemIsSelected);
      this.transparentBg.setVisibility(itemViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemFileName);
    }
  }
}
